/*
 * Records each received passenger push message as a "msgReceived" info entry through Logger. The
 * entry carries the delivery channel, the message's runtime class name, its push id and the
 * receipt time from ServerTime.
 */
package com.nornera.app.norbetra.passenger.push

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import com.norbetra.api.model.notification.PasPushMsg
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(PassengerGraphScope::class)
class IncomingMessageLogger(
    private val serverTime: ServerTime,
) {
    fun logIncomingMessage(msg: PasPushMsg, channel: String) {
        val msgParams = HashMap<String, String>()
        msgParams[MSG_PARAM_CHANNEL] = channel
        // The class name comes from the runtime class, not the declared PasPushMsg type.
        msgParams[MSG_PARAM_CLASS] = msg.javaClass.simpleName
        msgParams[MSG_PARAM_ID] = msg.pushId
        // The time comes from ServerTime.timeMillis() and is stored as a decimal string, because
        // every parameter value is a String.
        msgParams[MSG_PARAM_TIME_REC] = serverTime.timeMillis().toString()
        Logger.info(MSG_RECEIVED_EVENT, msgParams)
    }

    companion object {
        private const val MSG_RECEIVED_EVENT = "msgReceived"
        private const val MSG_PARAM_CLASS = "class"
        private const val MSG_PARAM_ID = "msgId"
        private const val MSG_PARAM_TIME_REC = "timeReceived"
        private const val MSG_PARAM_CHANNEL = "channel"
    }
}
