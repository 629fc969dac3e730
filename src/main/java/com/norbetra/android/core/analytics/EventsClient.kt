/*
 * Sends analytics events to the backend through the generated events API, running each call
 * through ApiProcessor on the main dispatcher. Every event carries the device UUID. Whether an
 * auth token is present decides if the event goes to the signed-in endpoint or the anonymous one.
 */
package com.norbetra.android.core.analytics

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.persistence.preferences.UUIDStorage
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.models.Event
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@SingleIn(CoreGraphScope::class)
@Inject
class EventsClient(
    private val api: EventsControllerApi,
    private val apiProcessor: ApiProcessor,
    private val uuidStorage: UUIDStorage,
    private val tokenProvider: TokenProvider,
) {
    fun logEvent(
        type: String,
        vararg params: Pair<String, String?>,
        onSuccess: (() -> Unit)? = null,
    ) {
        // The pairs become a map, so if a key repeats, the last value wins.
        logEvent(type, params.filterNotNull().toMap(), onSuccess)
    }

    @Suppress("UNCHECKED_CAST")
    fun logEvent(
        type: String,
        params: Map<String, String?>? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        apiProcessor.launch(CoroutineScope(Dispatchers.Main), skipListenerForGlobalError = true) {
            // Caller params are added after DEVICE_UID, so a caller key with that same name
            // replaces the stored UUID.
            val event = Event(
                type,
                mapOf(
                    "DEVICE_UID" to uuidStorage.uuid
                ) + (params ?: emptyMap()) as Map<String, String>
            )
            if (tokenProvider.authToken != null) {
                api.logEvent(event)
            } else {
                api.logAnonymousEvent(event)
            }
            onSuccess?.invoke()
        }
    }

}
