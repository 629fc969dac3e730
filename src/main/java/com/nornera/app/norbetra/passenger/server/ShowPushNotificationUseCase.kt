/*
 * Turns incoming push messages into system notifications. It picks the channel, group, launch
 * extras and forced id for each message type, and decides whether to show one at all based on app
 * visibility or an already open chat screen. Every notification that is actually posted goes
 * through showNotification. That method skips messages without a notification payload, stops when
 * the channel is reported disabled, posts through pasNotificator, and then sends an
 * acknowledgement in the background when the message has an ackCategory. Every tap target is
 * MainActivity, built by createNotificationIntent and wrapped by toPendingIntent. The companion
 * keys name the extras placed on that intent.
 */
package com.nornera.app.norbetra.passenger.server

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.passenger.chatbot.IsChatbotScreenOpenedUseCase
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.toNotificationData
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.utils.createPendingIntentForActivity
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi
import com.norbetra.android.open_api.generated.models.AckRequest
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.ChatMessageReceivedMsg
import com.norbetra.android.open_api.generated.models.CourierRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.CourierRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationOnlyMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationType
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.PasTrackingMsg
import com.norbetra.android.open_api.generated.models.TaxiAtPickupMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideTaxiPositionChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiWaitingTipPromptMsg
import com.norbetra.android.open_api.stable.PushMsg
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class that handles showing of the [PushMsg] as notification.
 */
@Inject
class ShowPushNotificationUseCase(
    private val context: Context,
    private val pasNotificator: PasNotificator,
    private val appVisibilityUseCase: AppVisibilityUseCase,
    private val checkNotificationPermissionState: CheckNotificationPermissionState,
    private val notificationControllerApi: NotificationControllerApi,
    private val isChatbotScreenOpenedUseCase: IsChatbotScreenOpenedUseCase,
    private val isRideChatScreenVisibleDataHolder: IsRideChatScreenVisibleDataHolder,
    @MainCoroutineScope private val coroutineScope: CoroutineScope
) {

    /**
     * Dispatches on the runtime type of the message. Types not listed fall to the else branch and
     * get a generic MESSAGE notification. TaxiRideCancelledMsgContent and
     * TaxiRideTaxiPositionChangedMsgContent do nothing, so no notification is posted and no
     * acknowledgement is sent for them.
     */
    operator fun invoke(message: PushMsg) {
        when (message) {
            is TaxiRideCreatedMsgContent -> {
                // Unlike TaxiAtPickupMsgContent, a created ride is still posted while the app is
                // visible, only on the SILENT channel instead of TAXI_AT_PICKUP.
                val channel = when {
                    appVisibilityUseCase.isVisible() -> {
                        NotificationChannel.SILENT
                    }

                    else -> {
                        NotificationChannel.TAXI_AT_PICKUP
                    }
                }

                // A null group keeps orders placed for someone else out of the RIDE group that the
                // passenger's own ride notifications use.
                val group = if (message.otherPersonOrder) {
                    null
                } else {
                    PasNotificator.NotificationGroup.RIDE
                }

                val pendingIntent = createNotificationIntent()
                    .apply {
                        // rides ordered for another person open their ride detail
                        if (message.otherPersonOrder) {
                            putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderId)
                        }
                    }
                    .toPendingIntent()

                showNotification(
                    channel = channel,
                    message = message,
                    pendingIntent = pendingIntent,
                    group = group
                )
            }

            is TaxiAtPickupMsgContent -> {
                // At-pickup notices are dropped entirely while the app is visible. This is the
                // only branch that passes a phone number to the notificator.
                if (!appVisibilityUseCase.isVisible()) {
                    showNotification(
                        channel = NotificationChannel.TAXI_AT_PICKUP,
                        message = message,
                        phoneNumber = message.driverPhoneNumber,
                        group = PasNotificator.NotificationGroup.RIDE
                    )
                }
            }

            is TaxiRideCancelledMsgContent -> {
                // no notification for cancelled taxi rides
            }

            is PasPreOrderFailureMsgContent -> {
                // No pendingIntent is given, so null reaches pasNotificator and the tap behaviour
                // is left to it.
                showNotification(
                    channel = NotificationChannel.MESSAGE,
                    message = message
                )
            }

            is PasTrackingMsg -> {
                showTrackingNotification(message)
            }

            is PasNotificationOnlyMsgContent -> {
                showNotificationOnlyMsg(message)
            }

            is CourierRideCreatedMsgContent -> {
                // Courier created and cancelled messages build the same intent, with the order id
                // under RIDE_DETAIL_ORDER_ID_KEY. They differ only in the message passed on.
                val pendingIntent = createNotificationIntent().apply {
                    putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderId)
                }.toPendingIntent()

                showNotification(
                    channel = NotificationChannel.RIDES_INFO,
                    message = message,
                    pendingIntent = pendingIntent
                )
            }

            is CourierRideCancelledMsgContent -> {
                val pendingIntent = createNotificationIntent().apply {
                    putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderId)
                }.toPendingIntent()

                showNotification(
                    channel = NotificationChannel.RIDES_INFO,
                    message = message,
                    pendingIntent = pendingIntent
                )
            }

            is AuctionTimedOutMsgContent -> {
                // Uses the same DELIVERY_TRACKING_CANCELED_KEY flag as the
                // PAS_DELIVERY_LEG_CANCELLED notification-only type.
                val pendingIntent = createNotificationIntent().apply {
                    putExtra(DELIVERY_TRACKING_CANCELED_KEY, true)
                }.toPendingIntent()
                showNotification(
                    channel = NotificationChannel.RIDES_INFO,
                    message = message,
                    pendingIntent = pendingIntent
                )
            }


            is MultiPickupDeliveryRideCancelledByDriverMsgContent -> {
                val pendingIntent = createNotificationIntent()
                    .apply {
                        // Puts orderUnitPublicId, not an orderId, under the ride detail key, and
                        // is the only branch using the RIDE_CANCEL channel.
                        putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderUnitPublicId)
                    }
                    .toPendingIntent()

                showNotification(
                    channel = NotificationChannel.RIDE_CANCEL,
                    message = message,
                    pendingIntent = pendingIntent
                )
            }

            is ChatMessageReceivedMsg -> {
                showChatMessageNotification(message)
            }

            is TaxiWaitingTipPromptMsg -> {
                showWaitingTipPromptNotification(message)
            }

            is EmployeeInvitedMsg -> {
                showEmployeeInvitedNotification(message)
            }

            is PasOfferMsgContent -> {
                // Offers are always posted, in the BROADCAST group. While the app is visible they
                // go on the SILENT channel, otherwise on NEW_OFFER.
                showNotification(
                    channel = if (appVisibilityUseCase.isVisible()) {
                        NotificationChannel.SILENT
                    } else {
                        NotificationChannel.NEW_OFFER
                    },
                    message = message,
                    group = PasNotificator.NotificationGroup.BROADCAST
                )
            }

            is TaxiRideTaxiPositionChangedMsgContent -> {
                // no notification for position updates
            }

            else -> {
                // Any other PushMsg subtype gets a MESSAGE notification that simply opens
                // MainActivity.
                showGenericNotification(message)
            }
        }
    }

    /**
     * Tracking messages open the ride detail for orderUnitPublicId on the RIDES_INFO channel.
     */
    private fun showTrackingNotification(message: PasTrackingMsg) {
        val pendingIntent = createNotificationIntent().apply {
            putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.orderUnitPublicId)

            // The web view flag needs both conditions. A null nativeTrackingOverlay counts as
            // false, and a true overlay without a rideSharingUrl adds no flag.
            if (message.nativeTrackingOverlay == true && message.rideSharingUrl != null) {
                putExtra(OPEN_WEBVIEW_OVER_NATIVE_DETAIL, true)
            }
        }.toPendingIntent()

        showNotification(
            channel = NotificationChannel.RIDES_INFO,
            message = message,
            pendingIntent = pendingIntent
        )
    }

    private fun showNotificationOnlyMsg(message: PasNotificationOnlyMsgContent) {
        when {
            // showNotification would also skip a null payload, but returning here avoids creating
            // an unused PendingIntent.
            message.notification == null -> {
                // nothing to show
            }

            else -> {
                // There is no else branch, so each PasNotificationType constant has to be covered
                // in this when.
                when (message.type) {
                    PasNotificationType.PAS_DELIVERY_LEG_CANCELLED -> {
                        val pendingIntent = createNotificationIntent().apply {
                            putExtra(DELIVERY_TRACKING_CANCELED_KEY, true)
                        }.toPendingIntent()
                        showNotification(
                            channel = NotificationChannel.RIDES_INFO,
                            message = message,
                            pendingIntent = pendingIntent
                        )
                    }

                    // Both rating types are shown only in the background, and both pass the same
                    // forced id, RATING_NOTIFICATION_ID.
                    PasNotificationType.PAS_RIDE_RATING,
                    PasNotificationType.PAS_RIDE_TIP_RATING -> {
                        // While the app is visible nothing is posted and, since showNotification
                        // is not reached, no acknowledgement is sent.
                        if (!appVisibilityUseCase.isVisible()) {
                            showNotification(
                                channel = NotificationChannel.MESSAGE,
                                message = message,
                                forcedNotificationId = RATING_NOTIFICATION_ID
                            )
                        }
                    }

                    PasNotificationType.PAS_MARKETING_MESSAGE -> {
                        // Marketing messages carry no extra, so tapping only starts MainActivity;
                        // they use the NEWS channel.
                        val pendingIntent = createNotificationIntent().toPendingIntent()
                        showNotification(
                            channel = NotificationChannel.NEWS,
                            message = message,
                            pendingIntent = pendingIntent
                        )
                    }

                    // Suppressed only when the app is visible and the chatbot screen is open. If
                    // the chatbot flag is true but the app is in the background, the notification
                    // is still shown.
                    PasNotificationType.PAS_SUPPORT_CHAT_MESSAGE -> {
                        val isChatbotOpened =
                            appVisibilityUseCase.isVisible() && isChatbotScreenOpenedUseCase.value

                        // The intent flag OPEN_SUPPORT_CHAT_KEY routes the tap to the support
                        // chat.
                        if (!isChatbotOpened) {
                            val pendingIntent = createNotificationIntent().apply {
                                putExtra(OPEN_SUPPORT_CHAT_KEY, true)
                            }.toPendingIntent()
                            showNotification(
                                channel = NotificationChannel.CHAT_WITH_SUPPORT,
                                message = message,
                                pendingIntent = pendingIntent
                            )
                        }
                    }

                    // Both types open the payer profiles on the MESSAGE channel.
                    PasNotificationType.PAS_EMPLOYEE_EXPENSE_LIMIT_EXHAUSTED,
                    PasNotificationType.PAS_REWARD_PROMO_CODE -> {
                        val pendingIntent = createNotificationIntent().apply {
                            putExtra(OPEN_PAYER_PROFILES, true)
                        }.toPendingIntent()

                        showNotification(
                            channel = NotificationChannel.MESSAGE,
                            message = message,
                            pendingIntent = pendingIntent
                        )
                    }

                    // UNKNOWN and PAS_EMPLOYEE_INVITE post without a pendingIntent. Note that
                    // EmployeeInvitedMsg, a separate message type, is handled by
                    // showEmployeeInvitedNotification instead.
                    PasNotificationType.UNKNOWN,
                    PasNotificationType.PAS_EMPLOYEE_INVITE -> {
                        showNotification(
                            channel = NotificationChannel.MESSAGE,
                            message = message
                        )
                    }
                }
            }
        }
    }

    /**
     * Skips the notification when the ride chat screen is showing the same ride as the message.
     */
    private fun showChatMessageNotification(message: ChatMessageReceivedMsg) {
        // A null holder value makes the left side null, which equals only a null rideId. Example:
        // chat for ride A is open and a message for ride B arrives, so the ids differ and a
        // notification is posted.
        val isChatOpened = isRideChatScreenVisibleDataHolder.value
            ?.rideId == message.rideId

        if (isChatOpened) {
            // Only logged; no notification and no acknowledgement for this message.
            Logger.logcat("Chat message received while ride chat is opened: ${message.rideId}")
        } else {
            val pendingIntent = createNotificationIntent().apply {
                putExtra(OPEN_RIDE_CHAT_KEY, message.rideId)
            }.toPendingIntent()

            // The ride id goes both into the intent extra OPEN_RIDE_CHAT_KEY and into the
            // notification extras under RIDE_CHAT_RIDE_ID.
            showNotification(
                channel = NotificationChannel.CHAT_RIDE,
                message = message,
                pendingIntent = pendingIntent,
                extras = bundleOf(RIDE_CHAT_RIDE_ID to message.rideId),
                group = PasNotificator.NotificationGroup.RIDE,
            )
        }
    }

    /**
     * The primary ride opens the waiting tip screen, while any other ride opens its ride detail.
     */
    private fun showWaitingTipPromptNotification(message: TaxiWaitingTipPromptMsg) {
        val isPrimaryRide = message.primaryRide

        val pendingIntent = createNotificationIntent().apply {
            when {
                // For a non-primary ride, rideId is stored under the ride detail key rather than
                // the waiting tip key.
                !isPrimaryRide -> putExtra(RIDE_DETAIL_ORDER_ID_KEY, message.rideId)
                else -> putExtra(OPEN_WAITING_TIP_KEY, message.rideId)
            }
        }.toPendingIntent()

        // Only primary-ride prompts get the fixed WAITING_TIP_NOTIFICATION_ID, so they all share
        // one id. Non-primary prompts pass null and leave the id to toNotificationData.
        showNotification(
            channel = NotificationChannel.RIDES_INFO,
            message = message,
            pendingIntent = pendingIntent,
            forcedNotificationId = if (isPrimaryRide) WAITING_TIP_NOTIFICATION_ID else null,
            extras = bundleOf(WAITING_TIP_RIDE_ID_KEY to message.rideId),
            group = PasNotificator.NotificationGroup.RIDE
        )
    }

    private fun showEmployeeInvitedNotification(message: EmployeeInvitedMsg) {
        // Invitations are only posted while the app is not visible.
        if (appVisibilityUseCase.isVisible()) {
            return
        }

        val pendingIntent = createNotificationIntent()
            .apply {
                putExtra(COMPANY_INVITE_KEY, true)
            }
            .toPendingIntent()

        // payerProfileId travels in the notification extras, while the intent only carries the
        // COMPANY_INVITE_KEY flag.
        showNotification(
            channel = NotificationChannel.MESSAGE,
            message = message,
            pendingIntent = pendingIntent,
            extras = bundleOf(ARGUMENT_PAYER_PROFILE_ID to message.payerProfileId)
        )
    }

    /**
     * Fallback for message types that invoke does not list.
     */
    private fun showGenericNotification(message: PushMsg) {
        val pendingIntent = createNotificationIntent()
            .toPendingIntent()

        showNotification(
            channel = NotificationChannel.MESSAGE,
            message = message,
            pendingIntent = pendingIntent
        )
    }


    /**
     * Single exit point for posting. Optional parameters default to null and are passed through
     * unchanged to pasNotificator and toNotificationData.
     */
    private fun showNotification(
        channel: NotificationChannel,
        message: PushMsg,
        phoneNumber: String? = null,
        pendingIntent: PendingIntent? = null,
        forcedNotificationId: Int? = null,
        extras: Bundle? = null,
        group: PasNotificator.NotificationGroup? = null,
    ) {
        // A message without a notification payload does nothing at all, including no
        // acknowledgement.
        val notification = message.notification

        if (notification != null) {
            // Only the one channel being used is checked. Any non-null result is treated as
            // disabled.
            val notificationDisabledState =
                checkNotificationPermissionState(
                    setOf(channel)
                )

            if (notificationDisabledState != null) {
                Logger.datadog(
                    "Notification channel is disabled",
                    "channel=${channel.id}, state=$notificationDisabledState, notificationId=${notification.threadId}"
                )
                // Returning here also skips the acknowledgement, so a push for a disabled channel
                // is never acked.
                return
            }

            // The forced id, extras and group are folded into the notification data, while the
            // phone number and pending intent are passed alongside it.
            pasNotificator.showNotification(
                channelType = channel,
                notificationData = notification.toNotificationData(
                    forcedNotificationId = forcedNotificationId,
                    extras = extras,
                    group = group,
                ),
                phoneNumber = phoneNumber,
                pendingIntent = pendingIntent
            )

            // The acknowledgement is sent only after posting and only when ackCategory is set. It
            // runs on Dispatchers.IO within the injected scope, so invoke returns without waiting
            // for the network.
            message.ackCategory?.let {
                coroutineScope.launch(Dispatchers.IO) {
                    try {
                        notificationControllerApi.pushAck(
                            notificationId = message.pushId,
                            ackRequest = AckRequest(ackCategory = it)
                        )
                    } catch (e: Exception) {
                        // A failed acknowledgement is logged as a warning with the push id and not
                        // retried.
                        Logger.warn(
                            "Failed to send push ack",
                            e
                        ) {
                            "notificationId: ${message.pushId}"
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call builds a fresh intent to MainActivity. NEW_TASK with CLEAR_TASK clears the
     * existing task before the activity starts, and NEW_TASK allows the start from a non-activity
     * context.
     */
    private fun createNotificationIntent(): Intent =
        Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

    /**
     * FLAG_ONE_SHOT makes the pending intent usable once, and FLAG_UPDATE_CURRENT replaces the
     * extras of a matching pending intent. Extras are not part of that matching, so whether
     * notifications share one pending intent depends on the request code chosen by
     * createPendingIntentForActivity.
     */
    private fun Intent.toPendingIntent(): PendingIntent =
        context.createPendingIntentForActivity(
            intent = this,
            additionalFlags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

    /**
     * Holds the fixed notification ids and the keys used for intent and notification extras.
     */
    private companion object {
        // A fixed id shared by PAS_RIDE_RATING and PAS_RIDE_TIP_RATING notifications.
        const val RATING_NOTIFICATION_ID = 20000
        // Used only for waiting tip prompts of the primary ride.
        const val WAITING_TIP_NOTIFICATION_ID = 20005

        // These two keys go into the notification extras via toNotificationData, not onto the
        // launch intent.
        const val WAITING_TIP_RIDE_ID_KEY = "WAITING_TIP_RIDE_ID_KEY"
        const val RIDE_CHAT_RIDE_ID = "RIDE_CHAT_RIDE_ID"

        // Intent extra keys. The ride and order keys carry id values from the message, while the
        // others carry the Boolean true.
        const val RIDE_DETAIL_ORDER_ID_KEY = "RIDE_DETAIL_ORDER_ID_KEY"
        const val DELIVERY_TRACKING_CANCELED_KEY = "DELIVERY_TRACKING_CANCELED_KEY"
        const val OPEN_WEBVIEW_OVER_NATIVE_DETAIL = "OPEN_WEBVIEW_OVER_NATIVE_DETAIL"
        const val OPEN_SUPPORT_CHAT_KEY = "OPEN_SUPPORT_CHAT_KEY"
        const val OPEN_PAYER_PROFILES = "OPEN_PAYER_PROFILES"
        const val OPEN_RIDE_CHAT_KEY = "OPEN_RIDE_CHAT_KEY"
        const val OPEN_WAITING_TIP_KEY = "OPEN_WAITING_TIP_KEY"
        const val COMPANY_INVITE_KEY = "COMPANY_INVITE_KEY"
        // The stored key string is PAYER_PROFILE_ID, which differs from the constant's name; it is
        // used in the notification extras.
        const val ARGUMENT_PAYER_PROFILE_ID = "PAYER_PROFILE_ID"
    }
}
