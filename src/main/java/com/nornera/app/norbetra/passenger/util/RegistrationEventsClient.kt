/*
 * Sends a registration event to the backend carrying the device advertising ID and the Adjust ID,
 * either of which may be null. eventsRegister starts a coroutine on the IO dispatcher. It reads
 * the advertising ID first, then waits briefly for the Adjust callback through safeGetAdjustToken.
 * Only after both are known does it pass the request to apiProcessor.
 */
package com.nornera.app.norbetra.passenger.util

import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.models.EventsRegistrationRequest
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

private const val EVENT = "RegistrationEventsClient"

@Inject
@SingleIn(PassengerGraphScope::class)
class RegistrationEventsClient(
    private val api: EventsControllerApi,
    private val apiProcessor: ApiProcessor,
    private val marketingAnalyticsClient: MarketingAnalyticsClient,
    private val context: Context,
    private val dispatchers: DispatcherProvider,
) {
    fun eventsRegister() {
        // A new scope is built on each call and not kept, so nothing here cancels the work, and
        // the caller gets no result back.
        CoroutineScope(dispatchers.io).launch {
            // If the advertising ID cannot be read, the failure is logged and replaced with null,
            // so the request is still sent.
            val advertisingId = runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.onFailure {
                Logger.datadog(EVENT, "couldn't get advertisingId", Log.WARN, it)
            }.getOrNull()

            val adjustToken = safeGetAdjustToken()
            Logger.logcat("advertisingId=$advertisingId, adjustToken=$adjustToken", EVENT, Log.INFO)

            apiProcessor.launch(skipListenerForGlobalError = true) {
                api.eventsRegister(EventsRegistrationRequest(adjustToken, advertisingId))
            }
        }
    }

    private suspend fun safeGetAdjustToken(): String? = try {
        // Waits at most 500 ms for the Adjust callback. On timeout, the
        // TimeoutCancellationException is caught below and the token becomes null.
        withTimeout(500) {
            suspendCancellableCoroutine<String> { cont ->
                Adjust.getAdid { adid ->
                    cont.resume(adid)
                }
            }
        }
    } catch (e: Exception) {
        Logger.logcat("getAdid failed", "Adjust", Log.WARN, e)
        null
    }
}
