/*
 * Sends an incoming Android Intent to one of several holders. Notification extras are checked
 * first, in a fixed order, and the first match is stored, removed from the intent and ends the
 * call. If no extra matches, the data URI is tried as an order deeplink, then as a promo code,
 * then as a generic deeplink, and intent.data is cleared when one of them takes it. Shortcut ids
 * and order deeplinks are accepted only on a clear start or when the passenger state is IDLE.
 */
package com.nornera.app.norbetra.passenger.statemachine

import android.content.Intent

import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.toDeeplink
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.open_api.generated.models.AppState

import dev.zacsweers.metro.Inject

@Inject
class DeepLinksHandler(
    private val passengerStateRepository: PassengerStateRepository,
    private val deeplinkHolder: DeeplinkHolder,
    private val orderDeepLinkHolder: OrderDeeplinkHolder,
    private val notificationDeeplinkHolder: NotificationDeeplinkHolder,
    private val promoCodeDeeplinkHandler: PromoCodeDeeplinkHandler,
    private val shortcutIdHolder: ShortcutIdHolder,
) {
    init {
        // Resets any shortcut id left in the holder, so only ids set by later intent handling are
        // seen.
        shortcutIdHolder.update(null)
    }

    /**
     * Handle incoming intent.
     * @param intent incoming intent to be checked
     * @param clearStart is user coming from deep link (actually meaning if this is the first time the app is being started)
     * @param origin for logging
     */
    fun handleIntentDataAndExtras(
        intent: Intent,
        clearStart: Boolean,
        origin: String,
    ) {
        val data = intent.data
        val extras = intent.extras

        // Each matched extra is removed after it is read, so handling the same intent again does
        // not fire the same deeplink twice.
        if (extras?.getBoolean("OPEN_SUPPORT_CHAT_KEY") == true) {
            intent.removeExtra("OPEN_SUPPORT_CHAT_KEY")
            notificationDeeplinkHolder.update(NotificationDeeplinkHolder.NotificationDeeplink.ChatWithSupport)
            return
        }

        if (extras?.getBoolean("COMPANY_INVITE_KEY") == true) {
            intent.removeExtra("COMPANY_INVITE_KEY")
            notificationDeeplinkHolder.update(NotificationDeeplinkHolder.NotificationDeeplink.CompanyInvite)
            return
        }

        if (extras?.getBoolean("DELIVERY_TRACKING_CANCELED_KEY") == true) {
            intent.removeExtra("DELIVERY_TRACKING_CANCELED_KEY")
            notificationDeeplinkHolder.update(
                NotificationDeeplinkHolder.NotificationDeeplink.RideDetail(
                    trackingFailed = true,
                ),
            )
            return
        }

        // The shortcut extra is always consumed and the call returns whether or not it is
        // accepted, so a shortcut intent never reaches the URI checks below. If the key holds
        // null, the holder can still be updated with null.
        if (extras?.containsKey("shortcutId") == true) {
            val shortcutId = extras.getString("shortcutId")
            intent.removeExtra("shortcutId")

            if (shortcutId != null) {
                CoreAnalytics.event(
                    event = "onShortcutLaunched",
                    params =
                        hashMapOf(
                            "shortcutId" to shortcutId,
                        ),
                )
            }
            // For example, with clearStart false and an app state other than IDLE, the shortcut id
            // is dropped and only the analytics event remains.
            if (handleShortcutEnabled(clearStart)) {
                shortcutIdHolder.update(shortcutId)
                return
            }
            return
        }

        if (extras?.containsKey("RIDE_DETAIL_ORDER_ID_KEY") == true) {
            // Throws IllegalStateException if the key is present but its value is null or not a
            // String, because Bundle.getString returns null in both cases.
            val orderId = checkNotNull(extras.getString("RIDE_DETAIL_ORDER_ID_KEY"))
            intent.removeExtra("RIDE_DETAIL_ORDER_ID_KEY")

            val openWebViewKey = "OPEN_WEBVIEW_OVER_NATIVE_DETAIL"
            // A missing flag means false. The key is removed even when it is absent, which does no
            // harm.
            val openWebViewOverNativeRide = extras.getBoolean(openWebViewKey, false)
            intent.removeExtra(openWebViewKey)

            notificationDeeplinkHolder.update(
                NotificationDeeplinkHolder.NotificationDeeplink.RideDetail(
                    rideDetailId = orderId,
                    openWebViewOverNativeDetail = openWebViewOverNativeRide,
                ),
            )
            return
        }

        if (extras?.containsKey("OPEN_RIDE_CHAT_KEY") == true) {
            val chatId = checkNotNull(extras.getString("OPEN_RIDE_CHAT_KEY"))
            intent.removeExtra("OPEN_RIDE_CHAT_KEY")

            notificationDeeplinkHolder.update(NotificationDeeplinkHolder.NotificationDeeplink.ChatWithDriver(chatId))
            return
        }

        if (extras?.containsKey("OPEN_WAITING_TIP_KEY") == true) {
            val rideId = checkNotNull(extras.getString("OPEN_WAITING_TIP_KEY"))
            intent.removeExtra("OPEN_WAITING_TIP_KEY")

            notificationDeeplinkHolder.update(NotificationDeeplinkHolder.NotificationDeeplink.WaitingTipPrompt(rideId))
            return
        }

        if (extras?.getBoolean("OPEN_PAYER_PROFILES") == true) {
            intent.removeExtra("OPEN_PAYER_PROFILES")

            notificationDeeplinkHolder.update(NotificationDeeplinkHolder.NotificationDeeplink.PayerProfiles)
            return
        }

        // A null data URI gives a null deeplink, which skips the order and generic branches,
        // although the promo handler still receives the null data.
        val deeplink = data?.toDeeplink()

        if (deeplink != null && orderDeepLinkHolder.isOrderDeeplink(deeplink)) {
            // Cleared before the enabled check, so an order deeplink that is not accepted is
            // thrown away rather than kept for a later call.
            intent.data = null // clear intent
            if (handleOrderDeeplinkEnabled(clearStart)) {
                Logger.datadog(this::class, "order deeplink handled: $deeplink, origin: $origin")
                orderDeepLinkHolder.update(deeplink)
            } else {
                Logger.datadog(this::class, "order deeplink ignored (not enabled): $deeplink, clearStart: $clearStart, origin: $origin")
            }
        } else if (promoCodeDeeplinkHandler.setPromocode(data)) {
            // Promo codes are tried before generic deeplinks, so a URI that both handlers accept
            // is used only as a promo code.
            Logger.datadog(this::class, "promo code deeplink handled: $data, origin: $origin")
            intent.data = null // clear intent
        } else if (deeplink != null && deeplinkHolder.handleDeeplink(deeplink)) {
            Logger.datadog(this::class, "generic deeplink handled: $deeplink, origin: $origin")
            intent.data = null // clear intent
        }
    }

    // handle shortcut state
    private fun handleShortcutEnabled(clearStart: Boolean): Boolean {
        // Uses the same condition as handleOrderDeeplinkEnabled.
        return clearStart || isInCreateOrderState()
    }

    // order deeplink can be handled when clearing the stack/new start or when user is in create order state.
    private fun handleOrderDeeplinkEnabled(clearStart: Boolean): Boolean {
        return clearStart || isInCreateOrderState()
    }

    private fun isInCreateOrderState(): Boolean {
        val state = passengerStateRepository.state.value

        // If the repository has no state yet, the result is false, so only a clear start can
        // enable shortcuts and order deeplinks.
        return state?.appState == AppState.IDLE
    }
}
