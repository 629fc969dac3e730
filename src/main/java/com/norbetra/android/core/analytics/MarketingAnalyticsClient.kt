/*
 * Sets up the Adjust marketing SDK and reports a sign-up event through it. initClients is the
 * entry point. It chooses the sandbox or production environment, builds a config with verbose
 * logging, the Facebook app id and the device id, starts the SDK, and then records measurement
 * consent as false. Setup errors are logged as warnings and never thrown to the caller. logSignUp
 * tracks its event through the same static Adjust SDK.
 */
package com.norbetra.android.core.analytics

import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.norbetra.android.core.R
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.model.EnvConfig
import com.norbetra.android.core.utils.getDeviceId
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class MarketingAnalyticsClient @Inject constructor(
    private val context: Context,
    private val settings: AppSettings,
) {

    fun initClients() {
        initAdjust()
    }

    private fun initAdjust() = try {
        // Only the TEST env config maps to sandbox. Every other value goes to production.
        val environment = if (settings.envConfig == EnvConfig.TEST) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config = AdjustConfig(context, "ADJUST_APP_TOKEN", environment).apply {
            setLogLevel(LogLevel.VERBOSE)
            fbAppId = context.getString(R.string.facebook_app_id)
            externalDeviceId = getDeviceId(context)
        }
        Adjust.initSdk(config)
        // This runs only when initSdk returned without throwing, so consent is reported to a
        // started SDK.
        Adjust.trackMeasurementConsent(false)
    } catch (e: Exception) {
        // A setup failure does not crash the caller. The message and the exception are written to
        // logcat at WARN priority.
        Logger.logcat(
            message = "Failed to initialize Adjust SDK: ${e.message}",
            tag = "MarketingAnalyticsClient",
            priority = Log.WARN,
            throwable = e,
        )
    }

    fun logSignUp() {
        val event = AdjustEvent("ADJUST_SIGN_UP_EVENT_TOKEN")
        Adjust.trackEvent(event)
    }

}
