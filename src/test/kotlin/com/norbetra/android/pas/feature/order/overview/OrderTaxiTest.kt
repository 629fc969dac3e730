/*
 * Two tests drive the order overview view model with a two-stop route written straight into the
 * ordering parameters repository. The first follows a whole order: tiers load after ON_START, a
 * click selects premium, the order button becomes a taxi order, and clicking it takes the host to
 * the Broadcast screen. The server then holds the request with that tier and route. The second
 * sends a pause and resume, then a tier click, and checks that the map's moving objects stay
 * visible.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.params.Stops
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Ordering a taxi: the route, the car classes and prices of the overview, the chosen class ordered, then the broadcast. */
@RunWith(AndroidJUnit4::class)
class OrderTaxiTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()

        /**
         * Builds a TAXI AddressPlace at the given coordinates and name; PreorderTest imports it as
         * well.
         */
        fun place(lat: Double, lon: Double, name: String) = AddressPlace(LocationAndAddress(lat, lon, name), OverviewServiceType.TAXI)
    }

    @Test
    fun ordersTheChosenCarClassAndShowsTheBroadcast() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-order", "+420777000301")
        val host = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        val component = host.orderFeatureHolder.component
        // The stops are set before the view model is created: one pickup and a list with one
        // destination.
        component.orderingParamsRepository().stops = Stops(place(50.087, 14.421, "Old Town Square"), listOf(place(50.083, 14.435, "Main Station")))

        val vm = component.orderOverviewViewModelFactory.create(OrderOverviewViewModel::class.java)
        // The view model sees no real lifecycle here, so ON_START is sent by hand; the tiers are
        // awaited after it.
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_START))
        // The server offers exactly standard and premium, in that order.
        awaitMain { vm.stateFlow.value.tiersData.tiers.map { it.tier.tierId } == listOf("standard", "premium") }
        vm.eventChannel.trySend(OrderOverviewEvent.TierClicked("premium"))
        awaitMain { vm.stateFlow.value.tiersData.selectedTierId == "premium" }
        // Waits for the button's action to be CreateTaxiOrder after the selection, and only then
        // clicks it.
        awaitMain { (vm.stateFlow.value.buttonsDataState.orderButtonState as? OrderButtonState.OrderButtonData)?.action == OrderButtonAction.CreateTaxiOrder }
        vm.eventChannel.trySend(OrderOverviewEvent.OrderButtonClicked)

        awaitMain { host.navigator.backstack.lastOrNull() is OrderBroadcastScreen.Broadcast }
        // The server sets user.orderId when the order is created; getValue fails the test if no
        // order is stored under it.
        val order = server.backend.orderApi.orders.getValue(user.orderId!!)
        assertEquals(OrderBroadcastScreen.Broadcast(order.id), host.navigator.backstack.last())
        // The stored request must keep the chosen tier id and the stops' place names, pickup
        // first.
        assertEquals("premium", order.request.path("tierId").asText())
        assertEquals(listOf("Old Town Square", "Main Station"), order.request.path("stops").map { it.path("position").path("placeName").asText() })
    }

    @Test
    fun carsStayOnTheMapWhenTheOverviewIsPausedAndResumed() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        server.backend.signedInUser(app, "u-order-pause", "+420777000302")
        val component = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
            .orderFeatureHolder.component
        component.orderingParamsRepository().stops = Stops(place(50.087, 14.421, "Old Town Square"), listOf(place(50.083, 14.435, "Main Station")))

        val vm = component.orderOverviewViewModelFactory.create(OrderOverviewViewModel::class.java)
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_START))
        // ON_RESUME is sent too, so the ON_PAUSE below leaves a resumed state.
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_RESUME))
        awaitMain { vm.stateFlow.value.tiersData.tiers.isNotEmpty() }
        // A dialog over the overview pauses it without stopping it.
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_PAUSE))
        vm.eventChannel.trySend(OrderOverviewEvent.LifecycleEvent(Lifecycle.Event.ON_RESUME))
        // Waiting for this selection shows that the pause and resume sent before it were handled,
        // so the visibility read below comes after them.
        vm.eventChannel.trySend(OrderOverviewEvent.TierClicked("premium"))
        awaitMain { vm.stateFlow.value.tiersData.selectedTierId == "premium" }
        // Moving objects on the map must still be visible after the pause and resume.
        assertTrue(vm.basicMapController.movingObjectsVisibility.value)
    }
}
