/*
 * Caches the server's help content in a StateFlow that screens can observe. loadIfNotExist sends a
 * request only while the cached value is null. It runs the call through ApiProcessor with a
 * progress dialog, and a successful response replaces the null.
 */
package com.norbetra.android.core.feedback

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import com.norbetra.android.open_api.generated.models.Help
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(CoreGraphScope::class)
@Inject
class HelpRepository(
    private val helpControllerApi: HelpControllerApi,
    private val apiProcessor: ApiProcessor
) {
    /**
     * Null means not loaded yet; once it is set, loadIfNotExist skips further requests.
     */
    private val _help = MutableStateFlow<Help?>(null)
    val help: StateFlow<Help?> = _help.asStateFlow()

    suspend fun loadIfNotExist() {
        if (_help.value != null) return
        apiProcessor.launch(showProgressDialog = true) {
            _help.value = helpControllerApi.help()
        }
    }
}
