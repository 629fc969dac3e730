/*
 * Sends app events and purchases to the Facebook app-events logger and also prints each one to
 * logcat. Nothing is sent until init creates the logger.
 */
package com.norbetra.android.core.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.Money
import java.util.Currency

object FacebookAnalytics {
    private var logger: AppEventsLogger? = null

    fun init(context: Context, isDebugBuild: Boolean) {
        logger = AppEventsLogger.newLogger(context)
        if (isDebugBuild) {
            FacebookSdk.setIsDebugEnabled(false)
            // Debug builds also turn on the SDK's app-events logging behavior.
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }

    fun event(event: String) {
        Logger.logcat("FacebookAnalytics", "logging $event")
        logger?.logEvent(event)
    }

    fun event(event: String, parameters: Bundle) {
        Logger.logcat("FacebookAnalytics", "logging $event $parameters")
        logger?.logEvent(event, parameters)
    }

    fun logPurchase(money: Money?) {
        // runCatching swallows any failure, for example Currency.getInstance throwing for a null
        // or unknown currency code, so a bad Money value never breaks the purchase call.
        runCatching {
            Logger.logcat("FacebookAnalytics", "logPurchase ${money?.amount} ${money?.ccy}")
            logger?.logPurchase(
                money?.amount,
                Currency.getInstance(money?.ccy)
            )
        }
    }
}
