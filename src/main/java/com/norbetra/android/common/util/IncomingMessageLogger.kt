/*
 * Records an incoming message as one msgReceived log event, built from a string map of parameters.
 * The channel and receive time are always added. Push messages also add their id, their send time
 * and, for four message types, an order id. Message content is added only in the TEST environment,
 * and position updates go through the frequent-log path.
 */
package com.norbetra.android.common.util

import com.nornera.api.taxi.push.OfferAcceptedMsg
import com.nornera.api.taxi.push.OfferMsg
import com.nornera.api.taxi.push.OrderInquiryMsg
import com.nornera.api.taxi.push.OrderMsg
import com.nornera.api.taxi.push.PushMsg
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.di.EnvConfig
import com.norbetra.android.common.injection.CommonScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import com.norbetra.api.model.push.MyPositionMsg
import javax.inject.Inject

@CommonScope
class IncomingMessageLogger @Inject constructor(
    private val serverTime: ServerTime,
    private val appSettings: AppSettings
) {

    fun logIncomingMessage(msg: Any?, channel: String) {
        with(hashMapOf<String, String>()) {
            this[MSG_PARAM_CHANNEL] = channel
            // A null message still logs the channel and receive time, but no class or content.
            msg?.let { message ->
                this[MSG_PARAM_CLASS] = message.javaClass.simpleName
                // In the TEST environment the content of the message is logged as well
                if (appSettings.envConfig == EnvConfig.TEST) {
                    this[MSG_PARAM_CONTENT] = message.toString()
                }
            }
            if (msg is PushMsg) {
                // A missing id is logged as an empty string, so the msgId key is always present
                // for push messages.
                this[MSG_PARAM_ID] = msg.id ?: ""
                this[MSG_PARAM_TIME_SENT] = msg.timestamp.time.toString()
                // The orderId key is left out when the message type carries no order, or when its
                // nested order data is null.
                getOrderIdIfExist(msg)?.let { orderId ->
                    this[MSG_PARAM_ORDER_ID] = orderId
                }
            }
            // The receive time is read from the injected server time as epoch milliseconds.
            this[MSG_PARAM_TIME_REC] = serverTime.instantTime.toEpochMilli().toString()

            // Only MyPositionMsg counts as frequent. Its event is wrapped in Logger.frequent,
            // while every other message is logged directly.
            if (isMessageFrequent(msg)) {
                Logger.frequent { Logger.info(MSG_RECEIVED_EVENT, this@with) }
            } else {
                Logger.info(MSG_RECEIVED_EVENT, this@with)
            }
        }
    }

    private fun isMessageFrequent(msg: Any?) = msg is MyPositionMsg

    private fun getOrderIdIfExist(msg: PushMsg): String? = when (msg) {
        is OrderMsg -> msg.orderId
        is OfferAcceptedMsg -> msg.rideInfo?.orderId
        is OfferMsg -> msg.offer?.orderId
        is OrderInquiryMsg -> msg.order?.id
        else -> null
    }

    companion object {
        private const val MSG_RECEIVED_EVENT: String = "msgReceived"
        private const val MSG_PARAM_CHANNEL: String = "channel"
        private const val MSG_PARAM_ORDER_ID: String = "orderId"
        private const val MSG_PARAM_TIME_SENT: String = "timeSent"
        private const val MSG_PARAM_TIME_REC: String = "timeReceived"
        private const val MSG_PARAM_ID: String = "msgId"
        private const val MSG_PARAM_CLASS: String = "class"
        private const val NOTIFICATION_CLASS: String = "notificationClass"
        private const val MSG_PARAM_CONTENT: String = "content"
    }
}
