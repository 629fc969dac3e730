/*
 * Logs every push message as a msgReceived info event through Logger, with its channel, class
 * name, push id and receive time as string params. When the debug menu setting is on, the
 * message's full toString text is added. Taxi position change messages are the only kind sent
 * through Logger.frequent; every other message goes straight to Logger.info.
 */
package com.norbetra.android.core.logger

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.TaxiRideTaxiPositionChangedMsgContent
import com.norbetra.android.open_api.stable.PushMsg
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Convenience class to abstract all the methods used for incoming messages logging
 */
@SingleIn(CoreGraphScope::class)
@Inject
class IncomingMessageLogger(
    private val serverTime: ServerTime,
    private val appSettings: AppSettings,
) {

    fun logIncomingMessage(msg: PushMsg, channel: String) {
        // The receive time comes from the injected ServerTime, converted to epoch milliseconds and
        // stored as decimal text because the map holds only strings.
        val params = hashMapOf<String, String>(
            MSG_PARAM_CHANNEL to channel,
            MSG_PARAM_CLASS to msg.javaClass.simpleName,
            MSG_PARAM_ID to msg.pushId,
            MSG_PARAM_TIME_REC to serverTime.instantTime.toEpochMilliseconds().toString(),
        )

        // Put whole content to params (a lot of data)
        if (appSettings.envConfig.showDebugMenu) {
            params[MSG_PARAM_CONTENT] = msg.toString()
        }

        if (isMessageFrequent(msg)) {
            Logger.frequent {
                Logger.info(MSG_RECEIVED_EVENT, params)
            }
        } else {
            Logger.info(MSG_RECEIVED_EVENT, params)
        }
    }

    /**
     * The parameter is Any?, so null or any other type gives false.
     */
    private fun isMessageFrequent(msg: Any?) = msg is TaxiRideTaxiPositionChangedMsgContent

    companion object {
        private const val MSG_RECEIVED_EVENT = "msgReceived"
        private const val MSG_PARAM_CHANNEL = "channel"
        private const val MSG_PARAM_CLASS = "class"
        private const val MSG_PARAM_CONTENT = "content"
        private const val MSG_PARAM_ID = "msgId"
        private const val MSG_PARAM_TIME_REC = "timeReceived"
    }
}
