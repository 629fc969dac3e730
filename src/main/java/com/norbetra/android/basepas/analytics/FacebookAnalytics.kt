/*
 * Wraps one app-wide Facebook app events logger. init must run first: until then the logger is
 * null, and event and purchase calls only write to logcat and send nothing.
 */
package com.norbetra.android.basepas.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.pas_open_api.models.Money
import java.util.Currency

object FacebookAnalytics {
    private var logger: AppEventsLogger? = null

    fun init(context: Context, isDebugBuild: Boolean) {
        logger = AppEventsLogger.newLogger(context)

        if (isDebugBuild) {
            FacebookSdk.setIsDebugEnabled(false)
            // Debug builds also get SDK logging of app events.
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }

    fun event(event: String) {
        Logger.logcat("FacebookAnalytics", "logging $event")
        logger?.logEvent(event)
    }

    fun event(event: String, parameters: Bundle?) {
        Logger.logcat("FacebookAnalytics", "logging $event $parameters")
        logger?.logEvent(event, parameters)
    }

    fun logPurchase(money: Money?) {
        // Any throw, such as Currency.getInstance failing on a null or unknown currency code, is
        // swallowed, so a bad Money drops the purchase silently.
        try {
            Logger.logcat("FacebookAnalytics", "logPurchase ${money?.amount} ${money?.ccy}")
            logger?.logPurchase(money?.amount,
                Currency.getInstance(money?.ccy)
            )
        } catch (ignored: Throwable) {
            // nothing to do on this failure
        }
    }
}
