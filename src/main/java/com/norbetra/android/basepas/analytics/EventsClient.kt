/*
 * Sends named analytics events to the server through the generated events API, inside the API
 * processor on a main-dispatcher coroutine scope. Both overloads end in the map-based one, which
 * adds the device id and chooses the authenticated or anonymous endpoint by whether the token
 * provider holds a token at the moment the block runs.
 */
package com.norbetra.android.basepas.analytics

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.infra.base.utils.UUIDStorage
import com.norbetra.android.pas_open_api.apis.EventsControllerApi
import com.norbetra.android.pas_open_api.models.Event
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

@Reusable
class EventsClient @Inject constructor(
    private val api: EventsControllerApi,
    private val apiProcessor: ApiProcessor,
    private val uuidStorage: UUIDStorage,
    private val tokenProvider: TokenProvider,
) {

    /**
     * Pairs become a map, so a later pair with the same key overwrites an earlier one.
     */
    fun logEvent(
        type: String,
        params: Array<Pair<String, String>>,
        onSuccess: (() -> Unit)? = null,
    ) = logEvent(type, params.filterNotNull().toMap(), onSuccess)


    fun logEvent(
        type: String,
        params: Map<String, String>? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        apiProcessor.launch(
            scope = CoroutineScope(Dispatchers.Main),
            unauthorizedAllowed = true,
        ) {
            // Caller params are added after DEVICE_UID, so a caller key named DEVICE_UID replaces
            // the stored id; a null map adds nothing.
            val event = Event(
                name = type,
                data = mapOf("DEVICE_UID" to uuidStorage.uuid) + (params.orEmpty()),
            )
            // Signed-in users log authenticated events, others anonymous ones
            if (tokenProvider.authToken != null) {
                api.logEvent(event)
            } else {
                api.logAnonymousEvent(event)
            }
            // Reached only when the API call above returns without throwing.
            onSuccess?.invoke()
        }
    }
}
