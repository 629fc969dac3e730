/*
 * Connects the AppsFlyer SDK to the app. init configures and starts the SDK, forwards conversion
 * attribution data to the event log, and then reports the device's AppsFlyer ID with the
 * advertising ID to the registration events client. The two log methods record fixed event names
 * with no values. The ID report runs on an IO coroutine that is tracked in one job field.
 */
package com.nornera.app.norbetra.passenger.util

import android.content.Context
import com.nornera.app.norbetra.common.server.LogEventClient
import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.nornera.app.norbetra.passenger.model.PasEvent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppsFlyerImpl(
    private val context: Context,
    private val eventClient: LogEventClient,
    private val registrationEventsClient: RegistrationEventsClient,
    private val dispatchers: DispatcherProvider
) : AppsFlyer {

    /**
     * Holds the pending ID upload so that a later call can cancel it, which leaves only the latest
     * upload running.
     */
    private var updateFlyerUIDJob: Job? = null

    override fun init() {
        AppsFlyerLib.getInstance().also {
            it.setDebugLog(false)
            it.init(
                "YOUR_APPSFLYER_DEV_KEY",
                object : AppsFlyerConversionListener {
                    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                        // Each value is turned into its string form, so a numeric or boolean
                        // attribute arrives as text. Null data returns before anything is logged.
                        val params = data?.mapValues { it.value.toString() } ?: return
                        val log = PasEvent("APPSFLYER_CONVERSION_ATTRIBUTE")
                        log.params = params
                        eventClient.logEvent(log)
                    }

                    override fun onConversionDataFail(error: String?) {}
                    override fun onAppOpenAttribution(data: MutableMap<String, String>?) { }
                    override fun onAttributionFailure(error: String?) { }
                },
                context
            )
            it.start(context)
            sendFlyerUID(it.getAppsFlyerUID(context))
        }
    }

    override fun logFirstRide() {
        AppsFlyerLib.getInstance().logEvent(context, "first ride", null)
    }

    override fun logSignUp() {
        AppsFlyerLib.getInstance().logEvent(context, "sign up", null)
    }

    private fun sendFlyerUID(flyerUid: String) {
        updateFlyerUIDJob?.cancel()
        updateFlyerUIDJob = CoroutineScope(dispatchers.io).launch {
            // The advertising ID lookup may throw. When it does, gaid becomes null and the
            // AppsFlyer ID is still sent.
            val gaid = runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.getOrNull()
            registrationEventsClient.updateFlyerUID(flyerUid, gaid)
        }
    }

}
