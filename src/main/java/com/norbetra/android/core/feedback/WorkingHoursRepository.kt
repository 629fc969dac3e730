/*
 * Fetches the customer support answering hours once through the help API and exposes them as a
 * read-only state flow that observers collect, with one instance per core graph scope.
 */
package com.norbetra.android.core.feedback

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(CoreGraphScope::class)
class WorkingHoursRepository @Inject constructor(
    private val helpControllerApi: HelpControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    private val _workingHours: MutableStateFlow<String?> = MutableStateFlow(null)
    val workingHours: StateFlow<String?> = _workingHours.asStateFlow()

    suspend fun loadIfNotExist() {
        // A non-null value marks a finished load, so later calls make no request; while it stays
        // null, each call tries again.
        if (workingHours.value != null) return
        apiProcessor.launch(skipListenerForGlobalError = true) {
            _workingHours.value = helpControllerApi.help().customerSupportAnsweringHours
        }
    }
}
