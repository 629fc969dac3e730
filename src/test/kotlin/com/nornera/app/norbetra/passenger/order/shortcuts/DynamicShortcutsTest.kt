/*
 * Saves a home place for the user, opens the order flow through homeOrderRide, and checks that the
 * dynamic shortcuts HOME and WORK are published. It then launches MainActivity with the HOME
 * shortcut's intent. The order screen should move to multi-stop entry, with the saved home address
 * as its only destination.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.container.OrderContainerViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendRule

/** App shortcuts: the start adds Home and Work shortcuts; launching Home's starts an order to the saved home. */
@RunWith(AndroidJUnit4::class)
class DynamicShortcutsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun startAddsHomeAndWorkAndTheHomeShortcutOrdersToHome() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-shortcut", "+420777000714")
        // The place's position gives the address Vinohradska 1, which the last assertion expects
        // as the destination.
        user.places["home"] = mapOf(
            "id" to "home", "placeType" to "HOME", "title" to "Home", "deletable" to true, "icon" to mapOf("lightUrl" to "h", "darkUrl" to "h"),
            "position" to mapOf("lat" to 50.08, "lon" to 14.42, "placeName" to "Vinohradska 1"),
        )
        val host = app.homeOrderRide()
        // Both ids must be present. Other shortcuts may exist as well, since containsAll allows
        // them.
        awaitMain { ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.containsAll(listOf("HOME", "WORK")) }
        val home = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "HOME" }

        // The flow must reach OrderAndBroadcast before its order feature component and container
        // view model are read.
        awaitMain { host.navigator.backstack.lastOrNull() == OrderRideScreen.OrderAndBroadcast }
        val order = host.mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java).orderFeatureHolder.component
        val container = order.containerViewModelFactory.create(OrderContainerViewModel::class.java)
        // The shortcut's own intent is used, so the test covers the same extras a launcher would
        // send.
        Robolectric.buildActivity(MainActivity::class.java, home.intent).create()
        awaitMain { container.orderNavigator.backstack.lastOrNull() is Screen.MultiStop }
        // The destinations are read with a null type, and the addresses must be exactly the saved
        // home, so no other destination was added.
        assertEquals(listOf("Vinohradska 1"), order.orderingParamsRepository().stops.getDestinationsForType(null).map { it.locationAndAddress.address })
    }
}
