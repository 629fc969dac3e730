/*
 * Sends an app launch to the screen that matches the passenger state machine's current state.
 * onCreate first starts the state machine if needed and injects dependencies. It then takes the
 * first matching launch payload from the intent, which may be a notification extra, a shortcut
 * extra or a deeplink URI, and hands it to the matching holder. Each consumed payload is removed
 * from the intent. Finally onCreate opens the activity for the current state and finishes itself.
 * Shortcuts and order deeplinks are stored only on a clean start or while the passenger state is
 * idle.
 */
package com.nornera.app.norbetra.passenger.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import au.com.ds.ef.State
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.activity.LogActivity
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.deeplink.Deeplink
import com.norbetra.android.core.deeplink.DeeplinkHolder
import com.norbetra.android.core.deeplink.toDeeplink
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.notification.NotificationDeeplinkHolder
import com.norbetra.android.core.notification.NotificationDeeplinkHolder.NotificationDeeplink
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.statemachine.AbstractActivityState
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.open_api.generated.models.AppState
import javax.inject.Inject

class PassengerLauncherActivity : LogActivity() {

    @Inject
    lateinit var passengerStateMachine: PassengerStateMachine

    @Inject
    lateinit var shortcutIdHolder: ShortcutIdHolder

    @Inject
    lateinit var notificationDeeplinkHolder: NotificationDeeplinkHolder

    @Inject
    lateinit var orderDeepLinkHolder: OrderDeeplinkHolder

    @Inject
    lateinit var deeplinkHolder: DeeplinkHolder

    @Inject
    lateinit var promoCodeDeeplinkHandler: PromoCodeDeeplinkHandler

    @Inject
    lateinit var app: ClientApp

    @Inject
    lateinit var appStateRepository: PassengerStateRepository

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var analytics: Analytics

    /**
     * True when this launch found the state machine not yet started. Shortcuts and order deeplinks
     * are then accepted whatever the passenger state is.
     */
    private var clearStart: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        // Injection has not happened yet, so the application instance is read directly
        clearStart = !ClientApp.instance.isStateMachineStarted

        setContentView(R.layout.activity_splash_passenger)
        // clearStart is read before this call, so it reflects the state before this launch tried
        // to start the machine.
        ClientApp.tryStartPassengerStateMachine()
        // The injected fields cannot be used until this line, so every step below depends on it.
        getPassengerComponent().inject(this)
        // Clears any shortcut id left from an earlier launch before the intent is examined, so
        // only this intent can supply one.
        shortcutIdHolder.update(null)
        val intent = intent
        handleIntentDataAndExtras(intent)
        // The state is read after the intent has been handled. A state that is not an activity
        // state leaves the launcher showing the splash layout.
        startActivityByState(passengerStateMachine.state)

        window.decorView.rootView.applyWindowInsets(WindowInsetsCompat.Type.systemBars())
    }

    private fun startActivityByState(state: State<*>?) {
        // Any state that is not an AbstractActivityState returns here without navigating or
        // finishing.
        val activityState: AbstractActivityState<*> = state as? AbstractActivityState<*> ?: return
        val i = Intent(this, activityState.getActivityClass())
        // getIntent() is the same object handleIntentDataAndExtras edited, so a URI it consumed is
        // already null. The target activity therefore receives only unhandled URIs.
        i.setData(getIntent().getData())
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * Extras are checked in a fixed priority order, and the first matching key wins and returns.
     * Each handled key is removed from the intent, so this intent object no longer carries it.
     */
    private fun handleIntentDataAndExtras(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.getBoolean(PasNotificator.OPEN_SUPPORT_CHAT_KEY)) {
            intent.removeExtra(PasNotificator.OPEN_SUPPORT_CHAT_KEY)
            notificationDeeplinkHolder.update(NotificationDeeplink.ChatWithSupport)
            return
        }

        if (extras != null && extras.getBoolean(PasNotificator.COMPANY_INVITE_KEY)) {
            intent.removeExtra(PasNotificator.COMPANY_INVITE_KEY)
            notificationDeeplinkHolder.update(NotificationDeeplink.CompanyInvite)
            return
        }

        if (extras != null && extras.getBoolean(PasNotificator.DELIVERY_TRACKING_FAILED_KEY)) {
            intent.removeExtra(PasNotificator.DELIVERY_TRACKING_FAILED_KEY)
            notificationDeeplinkHolder.update(NotificationDeeplink.RideDetail(trackingFailed = true))
            return
        }

        // A non-null shortcut id is always logged to analytics. It is stored only if
        // handleShortcutEnabled allows it, and in either case the branch ends handling.
        if (extras != null && extras.containsKey("shortcutId")) {
            val shortcutId = extras.getString("shortcutId")
            intent.removeExtra("shortcutId")

            if (shortcutId != null) {
                CoreAnalytics.event(event = "onShortcutLaunched", params = hashMapOf("shortcutId" to shortcutId))
            }

            if (handleShortcutEnabled()) {
                shortcutIdHolder.update(shortcutId)
            }
            return
        }

        if (extras != null && extras.containsKey(PasNotificator.RIDE_DETAIL_ID_KEY)) {
            // The !! throws if the key is present with a null value.
            val orderId: String = extras.getString(PasNotificator.RIDE_DETAIL_ID_KEY)!!
            intent.removeExtra(PasNotificator.RIDE_DETAIL_ID_KEY)
            val trackingUrl = extras.getString("TRACKING_URL_KEY")
            intent.removeExtra("TRACKING_URL_KEY")
            notificationDeeplinkHolder.update(NotificationDeeplink.RideDetail(rideDetailId = orderId))
            return
        }

        if (extras != null && extras.containsKey(PasNotificator.OPEN_RIDE_CHAT_KEY)) {
            val orderId = extras.getString(PasNotificator.OPEN_RIDE_CHAT_KEY)!!
            intent.removeExtra(PasNotificator.OPEN_RIDE_CHAT_KEY)
            notificationDeeplinkHolder.update(NotificationDeeplink.ChatWithDriver(rideId = orderId))
            return
        }

        if (extras != null && extras.containsKey(PasNotificator.OPEN_WAITING_TIP_KEY)) {
            val orderId = extras.getString(PasNotificator.OPEN_WAITING_TIP_KEY)!!
            intent.removeExtra(PasNotificator.OPEN_WAITING_TIP_KEY)
            notificationDeeplinkHolder.update(NotificationDeeplink.WaitingTipPrompt(orderId))
            return
        }

        if (extras != null && extras.getBoolean(PasNotificator.OPEN_PAYER_PROFILES)) {
            intent.removeExtra(PasNotificator.OPEN_PAYER_PROFILES)
            notificationDeeplinkHolder.update(NotificationDeeplink.PayerProfiles)
            return
        }

        // Reached only when no extra matched. Adjust gets the URI before the app's own deeplink
        // handling runs.
        Adjust.processDeeplink(AdjustDeeplink(intent.data), this@PassengerLauncherActivity)

        val data = intent.data
        val deeplink: Deeplink? = if (data != null) {
            data.toDeeplink()
        } else {
            null
        }
        if (deeplink != null) {
            // An order deeplink is cleared from the intent even when it is not stored. For
            // example, on a warm start in a non-idle state it is dropped rather than forwarded to
            // the target activity.
            if (orderDeepLinkHolder.isOrderDeeplink(deeplink)) {
                intent.data = null
                if (handleOrderDeeplinkEnabled()) {
                    orderDeepLinkHolder.update(deeplink)
                }
                return
            }
        }

        // Receives the raw URI, which may be null. It runs for any data that was not an order
        // deeplink, including URIs that toDeeplink could not turn into a Deeplink.
        if (promoCodeDeeplinkHandler.setPromocode(data)) {
            intent.data = null
            return
        }

        if (deeplink != null) {
            // Only a handled deeplink is removed. Otherwise the URI stays on the intent and
            // startActivityByState forwards it.
            val handled = deeplinkHolder.handleDeeplink(deeplink)
            if (handled) {
                intent.data = null
            }
        }
    }

    /**
     * Example: a cold start gives clearStart true and the shortcut is accepted. A warm start
     * accepts it only if the repository reports IDLE.
     */
    private fun handleShortcutEnabled(): Boolean {
        return clearStart || isInCreateOrderState()
    }

    private fun handleOrderDeeplinkEnabled(): Boolean {
        return clearStart || isInCreateOrderState()
    }

    /**
     * Reads the repository's current value once. Only AppState.IDLE qualifies as the create-order
     * state.
     */
    private fun isInCreateOrderState(): Boolean {
        // A missing value counts as not idle.
        val appState = appStateRepository.state.value
        return appState?.appState == AppState.IDLE
    }
}
