/*
 * Takes incoming push messages for the passenger app, logs them, and turns each one into system
 * notifications, ride alerts, state resets or background reloads. onMessage is the single entry
 * point. It chooses between two dispatchers depending on whether the main activity has already
 * started, and each dispatcher routes the message by its runtime type to a handler. Only the
 * running-app path drops repeated messages by push id and then hands every processed message to
 * the shared message queue. Most handlers build a MainActivity intent whose extras name the screen
 * to open, then call one of the showNotification overloads; the open-API overload also checks the
 * channel state and acknowledges the push to the server.
 */
package com.nornera.app.norbetra.passenger.server

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.nornera.api.taxi.push.Notification
import com.nornera.api.taxi.push.PushMsg
import com.nornera.api.taxi.push.TaxiAtPickupMsg
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase
import com.nornera.app.norbetra.passenger.push.IncomingMessageLogger as ClientIncomingMessageLogger
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.PasNotificator.NotificationData
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.connectivity.ConnectionStateProvider
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.PasCallbacks
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.toNotificationData
import com.norbetra.android.core.utils.appendQueryParams
import com.norbetra.android.core.utils.createPendingIntentForActivity
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.models.AckRequest
import com.norbetra.android.open_api.generated.models.ChatMessageReceivedMsg
import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import com.norbetra.android.open_api.generated.models.EmployeeRemainingLimitChangedMsg
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationOnlyMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationType
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.PasTrackingMsg
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledBy
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiWaitingTipPromptMsg
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg
import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import com.norbetra.api.model.push.CourierAuctionTimedOutMsg
import com.norbetra.api.model.push.CourierRideCancelledMsg
import com.norbetra.api.model.push.CourierRideCreatedMsg
import com.norbetra.api.model.push.PasPreOrderRideCreatedMsg

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Single instance per passenger graph. Visibility and screen-state holders decide whether a
 * notification is suppressed. RideAlertsHolder receives alert data either together with a
 * notification or instead of one.
 */
@SingleIn(PassengerGraphScope::class)
@Inject
class PasCallbacksImpl(
    private val context: Context,
    private val pasNotificator: PasNotificator,
    private val appVisibilityUseCase: AppVisibilityUseCase,
    private val callbacksPersistentQueue: CallbacksPersistentQueue,
    private val incomingMessageLogger: IncomingMessageLogger,
    private var passengerIncomingMessageLogger: ClientIncomingMessageLogger,
    private val clientApp: ClientApp,
    private val checkNotificationPermissionState: CheckNotificationPermissionState,
    private val rideAlertsHolder: RideAlertsHolder,
    private val notificationControllerApi: NotificationControllerApi,
    private val isChatbotScreenOpenedUseCase: IsChatbotScreenOpenedUseCase,
    private val isRideChatScreenVisibleDataHolder: IsRideChatScreenVisibleDataHolder,
    private val messageQueue: MessageQueue,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val passengerStateRepository: PassengerStateRepository,
    private val connectionStateProvider: ConnectionStateProvider,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
    private val handleTaxiRideCancelledMsg: HandleTaxiRideCancelledMsg,
    private val stateRepository: PassengerStateRepository,
) : PasCallbacks {

    /**
     * Used only by the running-app path. A message without an id always passes. A message with an
     * id is registered as seen during the check itself, so this must be called once per message.
     */
    private fun Any.shouldProcessMsg(): Boolean {
        // The map is built before the check so the warning can carry the push id. It is empty when
        // the message has no id.
        val dumpData = buildMap {
            getMessageId()?.let { put("pushId", it) }
        }

        // For example, the first message with id "a" stores "a" and passes. A later message with
        // id "a" is logged with reason msg_is_duplicate and skipped.
        if (isMessageDuplicit()) {
            Logger.warn("dumpingMsg", dumpData + ("reason" to "msg_is_duplicate"))
            return false
        }
        return true
    }

    /**
     * Every call reaches the connectivity check, including null messages, before anything else is
     * done.
     */
    override fun onMessage(message: Any?, channel: String) {
        connectionStateProvider.checkIsConnected()
        if (message == null) {
            Logger.warn("Received message null") { "Channel:${channel}\"" }
            return
        }

        // PasPushMsg goes to the passenger-specific logger and every other type goes to the core
        // logger, so each message is logged exactly once.
        if (message is PasPushMsg) {
            passengerIncomingMessageLogger.logIncomingMessage(message, channel)
        } else {
            incomingMessageLogger.logIncomingMessage(message, channel)
        }

        // The branch depends on whether the activity was already started, not on whether it is
        // visible. Visibility is checked separately inside individual handlers.
        if (clientApp.activityAlreadyStarted) {
            handleRunningAppMessage(message)
        } else {
            handleStoppedAppMessage(message)
        }
    }

    /**
     * Unmatched types fall through the when without action but are still added to the message
     * queue, provided they passed the duplicate check.
     */
    private fun handleRunningAppMessage(message: Any) {
        if (!message.shouldProcessMsg()) return
        when (message) {
            is PasPreOrderRideCreatedMsg -> {
                handlePreOrderRideCreated(message)
            }

            is PasPreOrderFailureMsgContent -> {
                handlePasPreOrderFailureMsgContent(message)
            }

            is PasTrackingMsg -> {
                handlePasTrackingMsg(message)
            }

            is PasNotificationOnlyMsgContent -> {
                handleNotificationOnlyMsg(message)
            }

            is CourierRideCreatedMsg -> {
                handleCourierRideCreatedMsg(message)
            }

            is CourierRideCancelledMsg -> {
                handleCourierRideCancelledMsg(message)
            }

            is CourierAuctionTimedOutMsg -> {
                handleCourierAuctionTimedOutMsg(message)
            }

            is TaxiRideCancelledMsgContent -> {
                handlePasTaxiRideCancelledMsg(message)
            }

            is MultiPickupDeliveryRideCancelledByDriverMsgContent -> {
                handleMultiPickupDeliveryRideCancelled(message)
            }

            is ChatMessageReceivedMsg -> {
                handleChatMessageReceivedMsg(message)
            }

            is TaxiWaitingTipPromptMsg -> {
                handleWaitingTipPromptMsg(message)
            }

            is RideStatusChangedMsgContent -> {
                handleRideStatusChangedMsgContent(message)
            }

            is EmployeeRemainingLimitChangedMsg -> {
                handleEmployeeRemainingLimitChangedMsg(message)
            }

            is EmployeeInvitedMsg -> {
                handleEmployeeInvitedMsg(message)
            }

            is TaxiRideCreatedMsgContent -> {
                updatePromoCodeClaims()
            }
        }
        // Runs after the type-specific handler, so queue consumers see the message only after its
        // notifications or alerts have been issued.
        messageQueue.add(message)
    }

    /**
     * Unlike the running path, there is no duplicate check and no messageQueue add here.
     * TaxiAtPickupMsg is handled only in this branch, and EmployeeRemainingLimitChangedMsg is
     * handled only in the running one.
     */
    private fun handleStoppedAppMessage(message: Any) {
        when (message) {
            is TaxiAtPickupMsg -> {
                // Pre-order and at-pickup messages are always shown here, because the visibility
                // test in handlePreOrderRideCreated applies only to the running path.
                showNotification(message.notification, message.driverPhoneNumber)
            }

            is TaxiRideCancelledMsgContent -> {
                // With the app stopped, every non-null cancellation raises an alert and a
                // notification, without the passenger, other-person or main-ride filters used in
                // the running path.
                handleStoppedTaxiRideCancelledMsgContent(message)
            }

            is PasPreOrderRideCreatedMsg -> {
                showNotification(message.notification, message.driverPhoneNumber)
            }

            is PasPreOrderFailureMsgContent -> {
                // Same alert as the running path, but posted on the RIDE_CANCEL channel instead of
                // MESSAGE.
                handleStoppedPasPreOrderFailureMsgContent(message)
            }

            is PasTrackingMsg -> {
                handlePasTrackingMsg(message)
            }

            is PasNotificationOnlyMsgContent -> {
                handleNotificationOnlyMsg(message)
            }

            is CourierRideCreatedMsg -> {
                handleCourierRideCreatedMsg(message)
            }

            is CourierRideCancelledMsg -> {
                handleCourierRideCancelledMsg(message)
            }

            is CourierAuctionTimedOutMsg -> {
                handleCourierAuctionTimedOutMsg(message)
            }

            is MultiPickupDeliveryRideCancelledByDriverMsgContent -> {
                handleMultiPickupDeliveryRideCancelled(message)
            }

            is ChatMessageReceivedMsg -> {
                handleChatMessageReceivedMsg(message)
            }

            is TaxiWaitingTipPromptMsg -> {
                handleWaitingTipPromptMsg(message)
            }

            is RideStatusChangedMsgContent -> {
                handleRideStatusChangedMsgContent(message)
            }

            is EmployeeInvitedMsg -> {
                handleEmployeeInvitedMsg(message)
            }

            is TaxiRideCreatedMsgContent -> {
                updatePromoCodeClaims()
            }
        }
    }

    /**
     * Check-then-add means the first sighting of an id records it and returns false. Every later
     * sighting with the same id returns true. Messages without an id are never recorded.
     */
    private fun Any.isMessageDuplicit(): Boolean {
        getMessageId()?.let {
            if (callbacksPersistentQueue.contains(it)) return true
            callbacksPersistentQueue.add(it)
        }

        return false
    }

    /**
     * Branches are tried in order, so a type matching more than one branch takes the first. The
     * taxi PushMsg uses id, while both PasPushMsg and the open-API PushMsg use pushId.
     */
    private fun Any.getMessageId(): String? = when (this) {
        is PushMsg -> this.id
        is PasPushMsg -> this.pushId
        is com.norbetra.android.open_api.stable.PushMsg -> this.pushId
        else -> null
    }

    /**
     * The notification is shown only when the app is in the background. The passenger state is
     * reset in every case.
     */
    private fun handlePreOrderRideCreated(message: PasPreOrderRideCreatedMsg) {
        if (!appVisibilityUseCase.isVisible()) {
            showNotification(message.notification, message.driverPhoneNumber)
        }
        passengerStateRepository.reset()
    }

    /**
     * Rides the passenger cancelled themselves are ignored. A named other person leads to the
     * other-person handling. Otherwise the ride is handed on only if it is the current main ride.
     */
    private fun handlePasTaxiRideCancelledMsg(message: TaxiRideCancelledMsgContent) {
        val cancelledBy = message.cancelledBy
        if (cancelledBy == TaxiRideCancelledBy.PASSENGER) {
            return
        }

        if (message.otherPersonName != null) {
            // ride of another person was cancelled
            cancelOtherPersonRide(message)
            return
        }

        // When the state is null, mainRideId evaluates to null, which matches only a null rideId.
        val taxiState = stateRepository.state.value

        if (taxiState?.mainRideId == message.rideId) {
            handleTaxiRideCancelledMsg(message)
        }
    }

    /**
     * The alert is always raised. The RIDE_CANCEL notification is posted only while the app is not
     * visible.
     */
    private fun cancelOtherPersonRide(message: TaxiRideCancelledMsgContent) {
        rideAlertsHolder.update(RideAlertsHolder.AlertData.TaxiRideCancelledData(message))
        if (!appVisibilityUseCase.isVisible()) {
            showNotification(NotificationChannel.RIDE_CANCEL, message)
        }
    }

    /**
     * The running app posts this on the MESSAGE channel, while
     * handleStoppedPasPreOrderFailureMsgContent uses RIDE_CANCEL.
     */
    private fun handlePasPreOrderFailureMsgContent(message: PasPreOrderFailureMsgContent) {
        rideAlertsHolder.update(RideAlertsHolder.AlertData.PreOrderFailedData(message))
        showNotification(NotificationChannel.MESSAGE, message)
    }

    private fun handleStoppedPasPreOrderFailureMsgContent(message: PasPreOrderFailureMsgContent) {
        rideAlertsHolder.update(RideAlertsHolder.AlertData.PreOrderFailedData(message))
        showNotification(NotificationChannel.RIDE_CANCEL, message)
    }

    private fun handleStoppedTaxiRideCancelledMsgContent(message: TaxiRideCancelledMsgContent) {
        rideAlertsHolder.update(RideAlertsHolder.AlertData.TaxiRideCancelledData(message))
        showNotification(NotificationChannel.RIDE_CANCEL, message)
    }

    /**
     * These courier handlers call pasNotificator directly, so they skip the channel-state check
     * and the push ack done by the open-API showNotification overload. A missing notification
     * skips everything.
     */
    private fun handleCourierRideCreatedMsg(message: CourierRideCreatedMsg) {
        val notification = message.notification ?: return
        val intent = createNotificationIntent()
            .putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderId)
        val pendingIntent = intent.toPendingIntent()

        pasNotificator.showNotification(
            channel = NotificationChannel.RIDES_INFO,
            data = notification.toNotificationData(),
            pendingIntent = pendingIntent,
        )
    }

    private fun handleCourierRideCancelledMsg(message: CourierRideCancelledMsg) {
        val notification = message.notification ?: return
        val intent = createNotificationIntent()
            .putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderId)
        val pendingIntent = intent.toPendingIntent()

        pasNotificator.showNotification(
            channel = NotificationChannel.RIDES_INFO,
            data = notification.toNotificationData(),
            pendingIntent = pendingIntent,
        )
    }

    /**
     * Opens MainActivity with the delivery-tracking-cancelled flag instead of an order id, like
     * the PAS_DELIVERY_LEG_CANCELLED notification-only type.
     */
    private fun handleCourierAuctionTimedOutMsg(message: CourierAuctionTimedOutMsg) {
        val notification = message.notification ?: return
        val intent = createNotificationIntent()
            .putExtra(DELIVERY_TRACKING_CANCELED_KEY, true)
        val pendingIntent = intent.toPendingIntent()

        pasNotificator.showNotification(
            channel = NotificationChannel.RIDES_INFO,
            data = notification.toNotificationData(),
            pendingIntent = pendingIntent,
        )
    }

    /**
     * Every tracking message leads to a RIDES_INFO notification whose tap opens the ride detail
     * for orderUnitPublicId.
     */
    private fun handlePasTrackingMsg(message: PasTrackingMsg) {
        val intent = createNotificationIntent()
            .putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderUnitPublicId)

        val url = message.rideSharingUrl
        // The tracking URL is attached only when nativeTrackingOverlay is explicitly true and a
        // URL exists. A null overlay flag counts as false. The URL gets utm_source=mobileApp
        // appended.
        if (message.nativeTrackingOverlay == true && url != null) {
            intent.putExtra(
                TRACKING_URL_KEY,
                url.appendQueryParams(mapOf(UTM_SOURCE_PARAM_KEY to UTM_SOURCE_PARAM_VALUE)),
            )
        }
        // A modal in the message also raises an in-app alert carrying the order id and action
        // type. This happens alongside the notification, not instead of it.
        message.modal?.let {
            rideAlertsHolder.update(
                RideAlertsHolder.AlertData.TaxiOtherPersonRideCancelled(
                    orderId = message.orderUnitPublicId,
                    modal = it,
                    actionType = message.actionType,
                ),
            )
        }
        showNotification(
            channel = NotificationChannel.RIDES_INFO,
            message = message,
            pendingIntent = intent.toPendingIntent(),
        )
    }

    /**
     * The alert is registered before the notification, and the notification's tap opens the ride
     * detail for the order unit.
     */
    private fun handleMultiPickupDeliveryRideCancelled(message: MultiPickupDeliveryRideCancelledByDriverMsgContent) {
        rideAlertsHolder.update(RideAlertsHolder.AlertData.DeliveryRideCancelled(message))
        val intent = createNotificationIntent()
            .putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderUnitPublicId)
        showNotification(
            channel = NotificationChannel.RIDE_CANCEL,
            message = message,
            pendingIntent = intent.toPendingIntent(),
        )
    }

    private fun handleNotificationOnlyMsg(message: PasNotificationOnlyMsgContent) {
        // Returning here on a missing notification also avoids building intents that
        // showNotification would discard anyway.
        if (message.notification == null) return
        when (message.type) {
            PasNotificationType.PAS_DELIVERY_LEG_CANCELLED -> {
                val intent = createNotificationIntent()
                    .putExtra(DELIVERY_TRACKING_CANCELED_KEY, true)
                val pendingIntent = intent.toPendingIntent()

                showNotification(
                    channel = NotificationChannel.RIDES_INFO,
                    message = message,
                    pendingIntent = pendingIntent,
                )
            }

            // Shown only in the background, with the shared fixed id, so a later rating prompt
            // replaces an earlier one.
            PasNotificationType.PAS_RIDE_TIP_RATING,
            PasNotificationType.PAS_RIDE_RATING -> {
                if (!appVisibilityUseCase.isVisible()) {
                    showNotification(NotificationChannel.MESSAGE, message, forcedNotificationId = RATING_NOTIFICATION_ID)
                }
            }

            // The tap intent carries no extras, so MainActivity opens on its default screen.
            PasNotificationType.PAS_MARKETING_MESSAGE -> {
                val pendingIntent = createNotificationIntent().toPendingIntent()
                showNotification(NotificationChannel.NEWS, message, pendingIntent = pendingIntent)
            }

            PasNotificationType.PAS_SUPPORT_CHAT_MESSAGE -> {
                // Suppressed only when both conditions hold. With the app in the background the
                // notification is shown even if the chatbot screen was the last one open.
                if (appVisibilityUseCase.isVisible() && isChatbotScreenOpenedUseCase.value) { // don't notify while in chat
                    return
                }

                val pendingIntent = createNotificationIntent()
                    .putExtra(OPEN_SUPPORT_CHAT_KEY, true)
                    .toPendingIntent()

                showNotification(
                    channel = NotificationChannel.CHAT_WITH_SUPPORT,
                    message = message,
                    pendingIntent = pendingIntent,
                )
            }

            // Both types open the payer profiles screen on the MESSAGE channel.
            PasNotificationType.PAS_EMPLOYEE_EXPENSE_LIMIT_EXHAUSTED,
            PasNotificationType.PAS_REWARD_PROMO_CODE,
            -> {
                val intent = createNotificationIntent()
                    .putExtra(OPEN_PAYER_PROFILES, true)
                    .toPendingIntent()

                showNotification(
                    channel = NotificationChannel.MESSAGE,
                    message = message,
                    pendingIntent = intent,
                )
            }

            // No pending intent is passed, so the tap behaviour is whatever pasNotificator does
            // when the intent is null.
            PasNotificationType.PAS_EMPLOYEE_INVITE, PasNotificationType.UNKNOWN,
            -> showNotification(NotificationChannel.MESSAGE, message)
        }
    }

    /**
     * The notification is suppressed only when the chat screen of this exact ride is open. The
     * ride id is stored both in the tap intent and in the notification extras.
     */
    private fun handleChatMessageReceivedMsg(message: ChatMessageReceivedMsg) {
        val isChatScreenVisible = isRideChatScreenVisibleDataHolder.value
        // A null holder value gives a null rideId, which matches only a null message rideId.
        if (isChatScreenVisible?.rideId == message.rideId) {
            Logger.logcat("Chat message received while ride chat is opened: ${message.rideId}")
            return
        }

        val pendingIntent = createNotificationIntent()
            .putExtra(OPEN_RIDE_CHAT_KEY, message.rideId)
            .toPendingIntent()

        showNotification(
            channel = NotificationChannel.CHAT_RIDE,
            message = message,
            pendingIntent = pendingIntent,
            extras = bundleOf(RIDE_CHAT_RIDE_ID to message.rideId),
        )
    }

    /**
     * Despite its name, pendingIntent here is the plain Intent, converted only when the
     * notification is posted.
     */
    private fun handleWaitingTipPromptMsg(message: TaxiWaitingTipPromptMsg) {
        val pendingIntent = createNotificationIntent()
        val shareUrl = message.shareUrl

        // Primary rides, and shared rides without a share URL, open the waiting-tip screen. Other
        // rides open the ride detail with the share URL as tracking URL, tagged with
        // utm_source=mobileApp.
        if (message.primaryRide || shareUrl == null) {
            pendingIntent.putExtra(OPEN_WAITING_TIP_KEY, message.rideId)
        } else {
            pendingIntent
                .putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.rideId)
                .putExtra(TRACKING_URL_KEY, shareUrl.appendQueryParams(mapOf(UTM_SOURCE_PARAM_KEY to UTM_SOURCE_PARAM_VALUE)))
        }

        // Non-primary rides pass a null forced id, so their id comes from the notification data.
        // The WAITING_TIP_RIDE_ID_KEY extra lets handleRideStatusChangedMsgContent find and remove
        // the prompt later.
        showNotification(
            channel = NotificationChannel.RIDES_INFO,
            message = message,
            pendingIntent = pendingIntent.toPendingIntent(),
            // If primary, use a fixed notification id
            forcedNotificationId = RIDES_TIP_PROMPT_NOTIFICATION_ID.takeIf { message.primaryRide },
            extras = bundleOf(WAITING_TIP_RIDE_ID_KEY to message.rideId),
        )
    }

    /**
     * FINISHED removes notifications whose extras hold this ride id under WAITING_TIP_RIDE_ID_KEY,
     * and in this class only tip prompts set that key. CANCELLED refreshes promo-code claims.
     * Other statuses do nothing.
     */
    private fun handleRideStatusChangedMsgContent(message: RideStatusChangedMsgContent) {
        if (message.status == RideStatus.FINISHED) {
            pasNotificator.cancelByPredicate {
                it.extras?.getString(WAITING_TIP_RIDE_ID_KEY) == message.rideId
            }
        }
        if (message.status == RideStatus.CANCELLED) {
            updatePromoCodeClaims()
        }
    }

    /**
     * The reload is fire-and-forget on the IO dispatcher. runCatching discards any failure, so
     * payer profiles stay as they were when the load throws.
     */
    private fun handleEmployeeRemainingLimitChangedMsg(message: EmployeeRemainingLimitChangedMsg) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { payerProfilesRepository.load() }
        }
    }

    /**
     * Only a background app gets a notification. Its tap opens the company invite flow, and the
     * payer profile id travels in the notification extras.
     */
    private fun handleEmployeeInvitedMsg(message: EmployeeInvitedMsg) {
        if (appVisibilityUseCase.isVisible()) { // don't notify while the app is visible
            return
        }

        val pendingIntent = createNotificationIntent()
            .putExtra(COMPANY_INVITE_KEY, true)
            .toPendingIntent()

        showNotification(
            channel = NotificationChannel.MESSAGE,
            message = message,
            pendingIntent = pendingIntent,
            extras = bundleOf(PAYER_PROFILE_ID to message.payerProfileId),
        )
    }

    /**
     * MESSAGE-channel overload for the taxi Notification type. The id is the hash of threadId, so
     * notifications sharing a thread replace each other. A null threadId gives a null id.
     */
    private fun showNotification(
        notification: Notification?,
        phoneNumber: String? = null,
    ) {
        notification ?: return
        pasNotificator.showNotification(
            channel = NotificationChannel.MESSAGE,
            data = NotificationData(
                title = notification.title,
                text = notification.body,
                id = notification.threadId?.hashCode(),
            ),
            phoneNumber = phoneNumber,
        )
    }

    /**
     * MESSAGE-channel overload for PasNotification. It goes through the private converter below,
     * which also carries the timeout as ttl.
     */
    private fun showNotification(
        notification: PasNotification?,
        phoneNumber: String? = null,
    ) {
        notification ?: return
        pasNotificator.showNotification(
            channel = NotificationChannel.MESSAGE,
            data = notification.toNotificationData(),
            phoneNumber = phoneNumber,
        )
    }

    /**
     * Sends nothing if the message has no notification. A non-null channel state means the channel
     * cannot be shown, so the call logs and returns before both the notification and the ack.
     */
    private fun showNotification(
        channel: NotificationChannel,
        message: com.norbetra.android.open_api.stable.PushMsg,
        phoneNumber: String? = null,
        pendingIntent: PendingIntent? = null,
        forcedNotificationId: Int? = null,
        extras: Bundle? = null,
    ) {
        val notification = message.notification ?: return
        val notificationChannelState = checkNotificationPermissionState(setOf(channel))

        if (notificationChannelState != null) {
            Logger.datadog(
                message = "Notification channel is disabled",
                additionalInformation = "channel=${channel.id}, state=$notificationChannelState, notificationId=${notification.threadId}",
            )
            return
        }

        pasNotificator.showNotification(
            channel = channel,
            data = notification.toNotificationData(forcedNotificationId, extras),
            phoneNumber = phoneNumber,
            pendingIntent = pendingIntent,
        )

        // The ack is sent only after the notification was handed to pasNotificator and only when
        // the message has an ack category. It runs on IO, and a failure is logged but not retried.
        message.ackCategory?.let { ackCategory ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    notificationControllerApi.pushAck(message.pushId, AckRequest(ackCategory))
                } catch (ex: Exception) {
                    Logger.warn("Failed to send push ack", ex) { "notificationId: ${message.pushId}" }
                }
            }
        }
    }

    /**
     * NEW_TASK is needed to start an activity outside an activity context. CLEAR_TASK makes a tap
     * replace the existing task with a fresh MainActivity that reads the extras set by the caller.
     */
    private fun createNotificationIntent(): Intent = Intent(
        /* packageContext = */ context,
        /* cls = */ MainActivity::class.java,
    ).apply {
        action = Intent.ACTION_VIEW
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    /**
     * ONE_SHOT lets each pending intent fire once. UPDATE_CURRENT replaces the extras of a
     * matching existing pending intent. Android's intent matching ignores extras, so these
     * MainActivity intents match each other whenever the request code is the same.
     */
    private fun Intent.toPendingIntent(): PendingIntent =
        context.createPendingIntentForActivity(this, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * Converts PasNotification to PasNotificator.NotificationData.
     */
    private fun PasNotification.toNotificationData(): NotificationData = NotificationData(
        title = title,
        text = body,
        id = threadId?.hashCode(),
        ttl = timeout?.let {
            // Seconds and nanoseconds are summed. For example, seconds 90 and nano 500000000 give
            // a ttl of 90.5 seconds. A null timeout gives a null ttl.
            it.seconds.toDuration(DurationUnit.SECONDS) +
                it.nano.toDuration(DurationUnit.NANOSECONDS)
        },
    )

    /**
     * Reloads all promo-code claims on IO. This is triggered by ride creation and by CANCELLED
     * status, and any failure is silently dropped.
     */
    private fun updatePromoCodeClaims() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                promoCodeClaimsRepository.loadAll(null)
            }
        }
    }

    private companion object {
        /**
         * Fixed id shared by rating and tip rating notifications, so that one replaces the other.
         */
        private const val RATING_NOTIFICATION_ID = 20_000

        /**
         * Fixed id of the waiting tip prompt notification of the primary ride.
         */
        private const val RIDES_TIP_PROMPT_NOTIFICATION_ID = 20_005

        /**
         * The extra-key values below must match the names the receiver of the MainActivity intent
         * reads, so renaming one changes which screen a tap opens.
         */
        private const val RIDE_DETAIL_ORDER_ID_KEY = "RIDE_DETAIL_ORDER_ID_KEY"
        private const val DELIVERY_TRACKING_CANCELED_KEY = "DELIVERY_TRACKING_CANCELED_KEY"
        private const val TRACKING_URL_KEY = "TRACKING_URL_KEY"
        /**
         * Query parameter appended to every tracking URL put into a tap intent.
         */
        private const val UTM_SOURCE_PARAM_KEY = "utm_source"
        private const val UTM_SOURCE_PARAM_VALUE = "mobileApp"
        private const val OPEN_SUPPORT_CHAT_KEY = "OPEN_SUPPORT_CHAT_KEY"
        private const val OPEN_PAYER_PROFILES = "OPEN_PAYER_PROFILES"
        private const val OPEN_RIDE_CHAT_KEY = "OPEN_RIDE_CHAT_KEY"
        private const val RIDE_CHAT_RIDE_ID = "RIDE_CHAT_RIDE_ID"
        private const val OPEN_WAITING_TIP_KEY = "OPEN_WAITING_TIP_KEY"
        /**
         * Written into the tip-prompt notification extras and read back by the FINISHED
         * cancellation predicate, so both sides depend on this one constant.
         */
        private const val WAITING_TIP_RIDE_ID_KEY = "WAITING_TIP_RIDE_ID_KEY"
        private const val COMPANY_INVITE_KEY = "COMPANY_INVITE_KEY"
        private const val PAYER_PROFILE_ID = "PAYER_PROFILE_ID"
    }
}
