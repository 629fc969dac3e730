/*
 * Puts the signed-in user in the BROADCAST state with a two-stop order on the stub backend,
 * launches MainActivity, and follows the text of the foreground notification with id 1337.
 * Robolectric does not run a started service by itself. Each test therefore takes the
 * KeepAliveService intent that the app started and runs the service's create and startCommand by
 * hand. The first test goes from the search through a driver offer and its acceptance to the ride.
 * The second makes the auction request fail and checks that the search text still shows.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.notification.KeepAliveService
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.click
import com.nornera.app.norbetra.passenger.deviceAt
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.StandInBackend

/** The foreground notification during the search for a driver and the ride that follows it. */
@RunWith(AndroidJUnit4::class)
class OngoingNotificationTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun theNotificationFollowsTheSearchAndTheRide() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        // The device is placed at the pickup point of the order below.
        app.deviceAt(50.087, 14.421)
        // The notification permission is granted up front, so the checks do not depend on a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val user = server.backend.signedInUser(app, "u-notify", "+420777000501")
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-notify", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        // Together, the stored order, the user's order id and the BROADCAST state make the app
        // start in the search for a driver.
        user.orderId = order.id
        user.appState = "BROADCAST"

        ActivityScenario.launch(MainActivity::class.java).use {
            // Android starts the foreground service that the app asks for
            awaitMain { shadowOf(app).peekNextStartedService()?.component?.className == KeepAliveService::class.java.name }
            // nextStartedService takes the intent that the peek above only looked at. The built
            // service then runs onCreate, then onStartCommand with flags 0 and start id 1.
            Robolectric.buildService(KeepAliveService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // Reads the text of notification 1337, or null while none is posted.
            fun text() = notifications.getNotification(1337)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

            // The test also waits for the push-u-notify subscriber at the broker, so the offer
            // published next is not sent before the app listens.
            awaitMain { text() == "Sending your order…" && "push-u-notify" in server.backend.broker.subscribers }
            server.backend.orderApi.driverOffers(order.id, "Karel Novak")
            awaitMain { text() == "You have a new offer" && screenNode(tag = "order_button") != null }
            // Accepting the offer moves the order into a ride. Only the prefix of the arrival text
            // is checked, so whatever time follows it is left free.
            screenNode(tag = "order_button")!!.click()
            awaitMain { text()?.startsWith("Arrives in") == true }
        }
    }

    @Test
    fun theSearchIsShownBeforeTheAuctionLoads() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        app.deviceAt(50.087, 14.421)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val user = server.backend.signedInUser(app, "u-notify-wait", "+420777000502")
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-notify-wait", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        user.orderId = order.id
        user.appState = "BROADCAST"
        // the auction of this order does not load yet
        server.backend.route("GET", "pas/auction/${order.id}") { StandInBackend.Reply(500, server.backend.error(500, "not yet")) }

        ActivityScenario.launch(MainActivity::class.java).use {
            awaitMain { shadowOf(app).peekNextStartedService()?.component?.className == KeepAliveService::class.java.name }
            Robolectric.buildService(KeepAliveService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            awaitMain { notifications.getNotification(1337)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Sending your order…" }
        }
    }
}
