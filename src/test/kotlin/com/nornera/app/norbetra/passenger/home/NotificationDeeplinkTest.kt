/*
 * Feeds MainActivity intents whose extras stand for notification taps and checks where each one
 * lands: ride detail, support chat, then the company invite sheet on Home. The splash runs first
 * so the app has reached Home. One Robolectric activity gets the first intent at creation and the
 * next two through newIntent.
 */
package com.nornera.app.norbetra.passenger.home

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.RidesMode
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.navigation.AppScreen
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.statemachine.MainActivityViewModel
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendRule

/** Notification deep links: the extras of the intent that opens MainActivity route Home to their screen or sheet. */
@RunWith(AndroidJUnit4::class)
class NotificationDeeplinkTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun extrasOpenRideDetailSupportChatAndTheReloadedInvite() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-notify", "+420777000711")
        // the start loads the config (privacy policy URL) and the payer profiles, with no invite yet
        val main = MainActivity().also { app.passengerComponent.inject(it) }.vmFactory.create(MainActivityViewModel::class.java)
        // Creating the Init splash view model starts the app's start-up, and the test waits until
        // the app backstack ends on Home before any deep link arrives.
        main.splashVMFactory.create(SplashType.Init)
        awaitMain { main.appNavigator.backstack.lastOrNull() == AppScreen.Home }
        val home = homeViewModel(app)
        val navigator = app.coreComponent.homeNavigator
        // Builds the intent a notification would send to MainActivity, carrying only the given
        // extras.
        fun tap(vararg extras: Pair<String, Any>) = Intent(app, MainActivity::class.java).putExtras(bundleOf(*extras))

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap("RIDE_DETAIL_ORDER_ID_KEY" to "o-7", "OPEN_WEBVIEW_OVER_NATIVE_DETAIL" to true)).create().start()
        // The detail mode has to carry the order id o-7 taken from the extras.
        awaitMain { navigator.backstack.last() == HomeNavigator.Screen.Rides(RidesMode.Detail("o-7", true, true)) }

        activity.newIntent(tap("OPEN_SUPPORT_CHAT_KEY" to true))
        awaitMain { navigator.backstack.last() == HomeNavigator.Screen.Chat }

        // The invite is added only after start-up has run without one. The sheet can show i-1 only
        // if the COMPANY_INVITE_KEY extra makes Home fetch the invites again.
        user.invites += mapOf("businessId" to "b-1", "companyName" to "Acme", "inviteId" to "i-1", "paidByCompany" to true)
        activity.newIntent(tap("COMPANY_INVITE_KEY" to true))
        awaitMain { home.stateFlow.value.companyInviteBottomSheet?.companyInvite?.inviteId == "i-1" }
    }
}
