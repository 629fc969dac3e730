package com.norbetra.android.pas.ride.waiting_tip

import android.Manifest
import android.app.NotificationManager
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** Waiting tip: the driver asks for a tip; the app's notification opens the ride's tip screen (starting the app anew or while the ride shows), and the tip sent reaches the ride. */
@RunWith(AndroidJUnit4::class)
class WaitingTipTest {

    /**
     * A class rule, so one backend serves both tests; they keep apart by their own user and ride
     * ids.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun driverAsksAndThePassengerTips() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        // Granting POST_NOTIFICATIONS lets the app post the tip notification that prompt() later
        // looks for.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-tip", "+420777000444"), "r-tip")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Takes the Intent saved in each posted notification's content PendingIntent and returns
        // the first one carrying the OPEN_WAITING_TIP_KEY extra, or null while no such
        // notification exists.
        fun prompt() = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent }.firstOrNull { it.hasExtra("OPEN_WAITING_TIP_KEY") }

        ActivityScenario.launch(MainActivity::class.java).use {
            // The driver's request is sent only once the app has subscribed to this user's push
            // topic, so the push is not sent before anyone listens.
            awaitMain { "push-u-tip" in server.backend.broker.subscribers }
            server.backend.rideApi.driverAsksWaitingTip("r-tip")
            awaitMain { prompt() != null }
        }
        // the notification starts the activity anew: its ride screen opens the tip screen, which asks for the tip options
        ActivityScenario.launch<MainActivity>(prompt()!!).use {
            awaitMain { server.backend.requests.any { it.first == "GET pas/rides/r-tip/waiting-tip-options" } }
            // The tip view model is built from the ride component for r-tip rather than read off
            // the screen, so the test can drive it directly.
            val component = app.passengerComponent.rideComponentHolderFactory.create(OngoingRideComponent.InputParams("r-tip")).component
            val tip = component.waitingTipViewModelFactory.create(WaitingTipViewModel::class.java)
            // Collecting data in the view model's own scope keeps it live, so data.value follows
            // the loaded options and later the send result.
            tip.data.launchIn(tip.viewModelScope)
            awaitMain { tip.data.value.data() != null }
            // Picks the option at index 1, the second one offered; the assertion below expects the
            // ride's stored tip to be 2.
            tip.onTipClicked(tip.data.value.data()!!.tips[1])
            tip.onSendClicked()

            // totalTip appearing in the data marks the send as done, and only then is the ride's
            // stored tip checked.
            awaitMain { tip.data.value.data()?.totalTip != null }
            assertEquals(2, ride.waitingTip)
        }
    }

    @Test
    fun aPromptWhileTheRideShowsOpensTheTipScreen() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.backend.rideOf(server.backend.signedInUser(app, "u-tip-on", "+420777000445"), "r-tip-on")

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            awaitMain { screenNode(tag = "ride_state") != null && "push-u-tip-on" in server.backend.broker.subscribers }
            // The request is sent only after the ride screen's ride_state node and the push
            // subscription are both up, so the prompt arrives while the ride shows.
            server.backend.rideApi.driverAsksWaitingTip("r-tip-on")
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun prompt() = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent }.firstOrNull { it.hasExtra("OPEN_WAITING_TIP_KEY") }
            awaitMain { prompt() != null }
            // Rather than relaunching the activity, the prompt's intent goes to the open
            // activity's deep-link handler with the source "notification".
            scenario.onActivity { it.deepLinksHandler.handleIntentDataAndExtras(prompt()!!, false, "notification") }

            // the ride screen on show opens the tip screen, which asks for the tip options
            awaitMain { server.backend.requests.any { it.first == "GET pas/rides/r-tip-on/waiting-tip-options" } }
        }
    }
}
