/*
 * Turns a raw push string of the form "<type>;<json>" into a typed PushMsg, or returns null when
 * it cannot or should not be handled. parsePayload splits off the type at the first semicolon and
 * drops types that the injected MessagingConfiguration lists as deprecated. It logs the rest
 * through the optional custom logger. It then looks the type up in the openApiTypes table and has
 * the injected ObjectMapper bind the remaining JSON to the mapped class. Unknown types and
 * payloads that bind to null are logged as warnings and yield null.
 */
package com.nornera.app.norbetra.passenger.push

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.logger.MessageParserLogger
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.open_api.generated.models.AuctionStateUpdatedMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTipPromptMsgContent
import com.norbetra.android.open_api.generated.models.AwaitingDigitalWalletPaymentMsgContent
import com.norbetra.android.open_api.generated.models.ChatMessageReceivedMsg
import com.norbetra.android.open_api.generated.models.ChatMessagesSeenMsg
import com.norbetra.android.open_api.generated.models.CourierRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.CourierRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import com.norbetra.android.open_api.generated.models.EmployeeRemainingLimitChangedMsg
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationOnlyMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferDownMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.PasTrackingMsg
import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import com.norbetra.android.open_api.generated.models.PreOrderingProcessingMsgContent
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiAtPickupMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideTaxiPositionChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiWaitingTipPromptMsg
import com.norbetra.android.open_api.stable.PushMsg
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * One instance is kept per PassengerGraphScope graph; it holds no mutable state, so repeated calls
 * do not affect each other.
 */
@Inject
@SingleIn(PassengerGraphScope::class)
class PushMessageParser(
    private val jackson: ObjectMapper,
    private val config: MessagingConfiguration,
) {
    /**
     * May be null; every use goes through a safe call, so logging is simply skipped in that case.
     */
    private val logger = Logger.getCustomLogger(MessageParserLogger::class)

    /**
     * Returns null for a null message, a message with no semicolon, a deprecated type, an unknown
     * type or a JSON body that binds to null. Exceptions that readValue throws for malformed JSON
     * are not caught here and reach the caller.
     */
    fun parsePayload(
        channel: String,
        msg: String?,
    ): PushMsg? {
        if (msg == null) return null

        // message format: "<type>;<json payload>"
        val indexSemicolon = msg.indexOf(";")
        // require is inline, so the return inside its message lambda leaves parsePayload with null
        // after logging, and no IllegalArgumentException is thrown for a message without a
        // semicolon.
        require(indexSemicolon != -1) {
            Logger.error("Malformed FCM message") {
                "MQTT message has wrong format! Malformed message: $msg"
            }
            return null
        }

        // Only the first semicolon splits the message, so the payload may itself contain
        // semicolons: "a.B;{\"x\":\"1;2\"}" gives type "a.B" and data "{\"x\":\"1;2\"}".
        val msgType = msg.take(indexSemicolon)

        // This check runs before logging, so deprecated types are dropped without any log entry.
        if (msgType in config.deprecatedTypes) {
            return null
        }

        logger?.log(channel, msgType, msg)

        // Keys must match the full type string exactly; containsKey guards the later get, whose
        // nullable result would otherwise reach readValue.
        return if (openApiTypes.containsKey(msgType)) {
            val data = msg.substring(indexSemicolon + 1)
            // readValue returns null when the JSON body is the literal null; that case falls into
            // the warning branch, and the return inside the run block exits parsePayload.
            jackson.readValue(data, openApiTypes[msgType]) ?: run {
                val warn = String.format("Push message type '%s' is not of PushMsgType", msgType)
                Logger.warn("Received message not of type PushMsg") { warn }
                Log.w(TAG, warn)
                return null
            }
        } else {
            val warn = String.format("Push message type '%s' is unknown", msgType)
            Logger.warn("Unknown FCM push message type") { warn }
            Log.w(TAG, warn)
            null
        }
    }

    companion object {
        private const val TAG = "ltg-PushMessageParser"
    }
}

/**
 * Maps each wire type name to the model class its JSON is bound to; lookups are exact string
 * matches. Several names share one class: PasRideCreatedMsg and PasPreOrderRideCreatedMsg both
 * bind to TaxiRideCreatedMsgContent, and AuctionTimedOutMsg and CourierAuctionTimedOutMsg both
 * bind to AuctionTimedOutMsgContent. A new push type needs an entry here, or parsePayload reports
 * it as unknown.
 */
private val openApiTypes =
    mapOf(
        "com.norbetra.api.model.push.AuctionStateUpdatedMsg" to AuctionStateUpdatedMsgContent::class.java,
        "com.norbetra.api.model.push.PasOfferMsg" to PasOfferMsgContent::class.java,
        "com.norbetra.api.model.push.PasPaymentAuthorizationFailureMsg" to PaymentAuthorizationFailureMsgContent::class.java,
        "com.norbetra.api.model.push.PasPreOrderFailureMsg" to PasPreOrderFailureMsgContent::class.java,
        "com.norbetra.api.model.push.PasTaxiRideCancelledMsg" to TaxiRideCancelledMsgContent::class.java,
        "com.norbetra.api.model.push.RideStatusChangedMsg" to RideStatusChangedMsgContent::class.java,
        "com.norbetra.api.model.push.PasOfferDownMsg" to PasOfferDownMsgContent::class.java,
        "com.norbetra.api.model.push.AuctionTimedOutMsg" to AuctionTimedOutMsgContent::class.java,
        "com.norbetra.api.model.notification.PasNotificationOnlyMsg" to PasNotificationOnlyMsgContent::class.java,
        "com.norbetra.api.model.PasDeliveryRecipientTrackingMsg" to PasTrackingMsg::class.java,
        "com.norbetra.api.model.push.PasRideCreatedMsg" to TaxiRideCreatedMsgContent::class.java,
        "com.norbetra.api.model.push.MultiPickupDeliveryRideCancelledByDriverMsg" to MultiPickupDeliveryRideCancelledByDriverMsgContent::class.java,
        "com.norbetra.api.model.push.AwaitingDigitalWalletPaymentMsgContent" to AwaitingDigitalWalletPaymentMsgContent::class.java,
        "com.norbetra.api.model.push.AuctionTipPrompt" to AuctionTipPromptMsgContent::class.java,
        "com.norbetra.api.model.b4f.ChatMessageReceivedMsg" to ChatMessageReceivedMsg::class.java,
        "com.norbetra.api.model.b4f.ChatMessagesSeenMsg" to ChatMessagesSeenMsg::class.java,
        "com.norbetra.api.model.b4f.WaitingTipPromptMsg" to TaxiWaitingTipPromptMsg::class.java,
        "com.norbetra.api.model.push.CourierRideCreatedMsg" to CourierRideCreatedMsgContent::class.java,
        "com.norbetra.api.model.push.CourierRideCancelledMsg" to CourierRideCancelledMsgContent::class.java,
        "com.norbetra.api.model.push.CourierAuctionTimedOutMsg" to AuctionTimedOutMsgContent::class.java,
        "com.norbetra.api.model.push.EmployeeRemainingLimitChangedMsg" to EmployeeRemainingLimitChangedMsg::class.java,
        "com.norbetra.api.model.b4f.EmployeeInvitedMsg" to EmployeeInvitedMsg::class.java,
        "com.norbetra.api.model.push.PasPreOrderProcessingMsg" to PreOrderingProcessingMsgContent::class.java,
        "com.norbetra.api.model.push.PasPreOrderRideCreatedMsg" to TaxiRideCreatedMsgContent::class.java,
        "adler.taxi.data.push.TaxiAtPickupPush" to TaxiAtPickupMsgContent::class.java,
        "adler.taxi.data.push.MyPositionPush" to TaxiRideTaxiPositionChangedMsgContent::class.java,
    )
