/*
 * Sets a route and a pickup time one day ahead in the ordering parameters. It then drives the
 * overview view model until its order button becomes a taxi preorder, and clicks it. On the core
 * component's home navigator, PreorderConfirm must open for the ride the server created. On the
 * server, that ride must be SCHEDULED at the chosen time, and the user must stay IDLE.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.overview.OrderButtonAction
import com.norbetra.android.pas.feature.order.overview.OrderButtonState
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewViewModel
import com.norbetra.android.pas.feature.order.overview.OrderTaxiTest.Companion.place
import com.norbetra.android.pas.feature.order.params.Stops
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import java.time.Instant
import java.time.ZonedDateTime

/** Scheduling a ride: the overview orders it for the chosen time, and its confirmation opens; the passenger stays idle. */
@RunWith(AndroidJUnit4::class)
class PreorderTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun schedulesTheRideAndShowsItsConfirmation() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-preorder", "+420777000303")
        val component = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
            .orderFeatureHolder.component
        // Nanoseconds are zeroed so the exact Instant comparison at the end does not depend on
        // sub-second digits.
        val pickupAt = ZonedDateTime.now().plusDays(1).withNano(0)
        component.orderingParamsRepository().stops = Stops(place(50.087, 14.421, "Old Town Square"), listOf(place(50.083, 14.435, "Main Station")))
        // A Date order time is what the button's CreateTaxiPreorder action is awaited for below;
        // its second argument is left null.
        component.orderingParamsRepository().orderTime = OrderTime.Date(pickupAt, null)

        val vm = component.orderOverviewViewModelFactory.create(OrderOverviewViewModel::class.java)
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_START))
        awaitMain { (vm.stateFlow.value.buttonsDataState.orderButtonState as? OrderButtonState.OrderButtonData)?.action is OrderButtonAction.CreateTaxiPreorder }
        vm.eventChannel.trySend(OrderOverviewEvent.OrderButtonClicked)

        // The confirmation opens on the core component's home navigator, not on the order host's
        // navigator.
        val navigator = app.coreComponent.homeNavigator
        awaitMain { navigator.backstack.lastOrNull() is HomeNavigator.Screen.PreorderConfirm }
        // single fails if the server holds no ride, or more than one, for this user; users are
        // matched by identity.
        val ride = server.backend.rideApi.rides.values.single { it.user === user }
        assertEquals(HomeNavigator.Screen.PreorderConfirm(HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams(ride.id)), navigator.backstack.last())
        assertEquals("SCHEDULED" to "IDLE", ride.status to user.appState)
        // requestedPickupAt is kept as a string; parsed as an Instant it must equal the chosen
        // time.
        assertEquals(pickupAt.toInstant(), Instant.parse(ride.requestedPickupAt))
    }
}
