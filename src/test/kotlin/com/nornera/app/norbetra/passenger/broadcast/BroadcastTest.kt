package com.nornera.app.norbetra.passenger.broadcast

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.StringResource
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastCommand
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.orderRide.OrderRideNavContainerViewModel
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.signedInUser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.StandInBackend

/** The search for a driver: offers pushed over MQTT, the selected one becoming the ride, cancelling, and an auction that ended on the server. */
@RunWith(AndroidJUnit4::class)
class BroadcastTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * Set by broadcasting(), which every test calls first; reading them before then throws.
     */
    private lateinit var user: StandInBackend.User
    private lateinit var order: OrderApi.Order
    private lateinit var orderRide: OrderRideNavContainerViewModel
    private lateinit var host: MainOrderBroadcastViewModel
    private lateinit var vm: BroadcastViewModel

    /** A passenger whose order is being broadcast, on the broadcast screen as Home shows it, with the auction loaded. */
    private fun broadcasting(id: String, phone: String) {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        user = server.backend.signedInUser(app, id, phone)
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        order = OrderApi.Order("o-$id", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        user.orderId = order.id
        // With the order stored and the user in BROADCAST, Home is expected to route to this
        // order's broadcast screen, which the wait below checks.
        user.appState = "BROADCAST"
        orderRide = app.homeOrderRide()
        host = orderRide.mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        awaitMain { host.navigator.backstack.lastOrNull() == OrderBroadcastScreen.Broadcast(order.id) }
        vm = host.broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(order.id)).component
            .broadcastViewModelFactory.create(BroadcastViewModel::class.java)
        // Two stops show that the order has loaded, and the subscription check ensures that offers
        // the backend pushes over MQTT reach the app.
        awaitMain { vm.stateFlow.value.broadcastModel?.cancelOrderScreenData?.stops?.size == 2 && user.mqttPushId in server.backend.broker.subscribers }
    }

    /**
     * Keeps only real offers and skips other item kinds; the list is empty while the model is
     * null.
     */
    private fun offers() = vm.stateFlow.value.broadcastModel?.offers.orEmpty().filterIsInstance<OfferItem.Offer>()

    @Test
    fun selectedOfferBecomesTheRide() {
        broadcasting("u-broadcast", "+420777000302")
        // Makes the backend produce a driver's offer, which arrives through the subscription
        // checked in broadcasting().
        server.backend.orderApi.driverOffers(order.id, "Karel Novak")
        awaitMain { offers().isNotEmpty() }
        assertEquals(listOf("Karel Novak" to true), offers().map { it.driverInfo.name to it.buttonEnabled })
        vm.eventChannel.trySend(BroadcastEvent.OfferSelected(offers()[0].id, offers()[0].price))

        awaitMain { orderRide.navigator.backstack.lastOrNull() is OrderRideScreen.Ride }
        // rideId!! also checks that the backend recorded a ride when the offer was taken.
        assertEquals(OrderRideScreen.Ride(user.rideId!!), orderRide.navigator.backstack.last())
    }

    @Test
    fun cancellingTheSearchReturnsToOrdering() {
        broadcasting("u-cancel", "+420777000304")
        vm.eventChannel.trySend(BroadcastEvent.InitiateCancellation)
        awaitMain { vm.stateFlow.value.dialogsModel.showCancelDialog }
        vm.eventChannel.trySend(BroadcastEvent.CancelConfirmed)

        awaitMain { host.navigator.backstack.lastOrNull() is OrderBroadcastScreen.Order }
        // The confirmed cancel reaches the backend: the order is gone and the user is idle again.
        assertFalse(server.backend.orderApi.orders.containsKey(order.id))
        assertEquals("IDLE", user.appState)
    }

    @Test
    fun anAuctionOverOnTheServerEndsTheSearch() {
        broadcasting("u-over", "+420777000305")
        server.backend.orderApi.driverOffers(order.id, "Karel Novak")
        awaitMain { offers().isNotEmpty() }
        // the auction ends on the server and its push does not arrive
        user.orderId = null
        user.appState = "IDLE"
        vm.eventChannel.trySend(BroadcastEvent.OfferSelected(offers()[0].id, offers()[0].price))

        // commandFlow is collected off the main thread by awaitOnIo while the main looper keeps
        // running, since the command is emitted only once the selection has been processed;
        // first() takes the first command.
        assertEquals(BroadcastCommand.ShowToast(StringResource(R.string.driver_no_longer_available)), awaitOnIo { vm.commandFlow.first() })
        awaitMain { host.navigator.backstack.lastOrNull() is OrderBroadcastScreen.Order }
    }
}
