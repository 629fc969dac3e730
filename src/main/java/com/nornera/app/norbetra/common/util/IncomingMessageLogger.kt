/*
 * Gathers details of each incoming message into a string map and logs it under one
 * received-message event. The channel and the receive time are always recorded. The class name is
 * added for any non-null message, and its full text only in the TEST environment. PushMsg
 * instances also add an id, a sent time and, for four order-related types, an order id found by
 * getOrderIdIfExist. MyPositionMsg entries are logged inside Logger.frequent, and all others
 * directly.
 */
package com.nornera.app.norbetra.common.util

import com.nornera.api.taxi.push.OfferAcceptedMsg
import com.nornera.api.taxi.push.OfferMsg
import com.nornera.api.taxi.push.OrderInquiryMsg
import com.nornera.api.taxi.push.OrderMsg
import com.nornera.api.taxi.push.PushMsg
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.di.EnvConfig
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.api.model.push.MyPositionMsg
import javax.inject.Inject

@CommonScope
class IncomingMessageLogger @Inject constructor(
    private val serverTime: ServerTime,
    private val appSettings: AppSettings,
) {

    companion object {
        private const val MSG_RECEIVED_EVENT = "msgReceived"
        private const val MSG_PARAM_TIME_REC = "timeReceived"
        private const val MSG_PARAM_TIME_SENT = "timeSent"
        private const val MSG_PARAM_ORDER_ID = "orderId"
        private const val MSG_PARAM_ID = "msgId"
        private const val MSG_PARAM_CHANNEL = "channel"
        private const val MSG_PARAM_CLASS = "class"
        private const val MSG_PARAM_CONTENT = "content"
        private const val NOTIFICATION_CLASS = "notificationClass"
    }

    /**
     * A null msg still produces an entry that holds just the channel and the receive time.
     */
    fun logIncomingMessage(msg: Any?, channel: String) {
        val params = hashMapOf<String, String>()

        params[MSG_PARAM_CHANNEL] = channel
        msg?.let {
            params[MSG_PARAM_CLASS] = it.javaClass.simpleName
            if (appSettings.envConfig == EnvConfig.TEST) {
                params[MSG_PARAM_CONTENT] = it.toString()
            }
        }

        if (msg is PushMsg) {
            // A missing id is stored as an empty string, so every push message carries this key.
            params[MSG_PARAM_ID] = msg.id ?: ""
            params[MSG_PARAM_TIME_SENT] = msg.timestamp.time.toString()
            getOrderIdIfExist(msg)?.let {
                params[MSG_PARAM_ORDER_ID] = it
            }
        }

        // The receive time comes from ServerTime as epoch milliseconds, so it can be set against
        // timeSent.
        params[MSG_PARAM_TIME_REC] = serverTime.instantTime.toEpochMilli().toString()

        if (isMessageFrequent(msg)) {
            Logger.frequent {
                Logger.info(MSG_RECEIVED_EVENT, params)
            }

        } else {
            Logger.info(MSG_RECEIVED_EVENT, params)
        }
    }

    private fun isMessageFrequent(msg: Any?) = msg is MyPositionMsg

    /**
     * Each order-related type keeps its id in a different place. A null nested object, or any
     * other type, gives null, and then the orderId key is left out.
     */
    private fun getOrderIdIfExist(msg: PushMsg): String? {
        return when (msg) {
            is OrderMsg -> msg.orderId
            is OfferAcceptedMsg -> {
                msg.rideInfo?.orderId
            }
            is OfferMsg -> msg.offer?.orderId
            is OrderInquiryMsg -> msg.order?.id
            else -> {
                null
            }
        }
    }
}
