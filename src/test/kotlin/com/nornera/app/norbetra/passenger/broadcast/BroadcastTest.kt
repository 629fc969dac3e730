package com.nornera.app.norbetra.passenger.broadcast

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.orderRide.OrderRideScreen
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import stubs.backend.OrderApi

/** The search for a driver: offers pushed over MQTT show in the broadcast, and the selected one becomes the ride. */
@RunWith(AndroidJUnit4::class)
class BroadcastTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun selectedOfferBecomesTheRide() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-broadcast", "+420777000302")
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-broadcast", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        user.orderId = order.id
        user.appState = "BROADCAST"

        val orderRide = app.homeOrderRide()
        val host = orderRide.mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        awaitMain { host.navigator.backstack.lastOrNull() == OrderBroadcastScreen.Broadcast(order.id) }
        val vm = host.broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(order.id)).component
            .broadcastViewModelFactory.create(BroadcastViewModel::class.java)
        fun offers() = vm.stateFlow.value.broadcastModel?.offers.orEmpty().filterIsInstance<OfferItem.Offer>()
        awaitMain { vm.stateFlow.value.broadcastModel?.cancelOrderScreenData?.stops?.size == 2 && user.mqttPushId in server.backend.broker.subscribers }

        server.backend.orderApi.driverOffers(order.id, "Karel Novak")
        awaitMain { offers().isNotEmpty() }
        assertEquals(listOf("Karel Novak"), offers().map { it.driverInfo.name })
        vm.eventChannel.trySend(BroadcastEvent.OfferSelected(offers()[0].id, offers()[0].price))

        awaitMain { orderRide.navigator.backstack.lastOrNull() is OrderRideScreen.Ride }
        assertEquals(OrderRideScreen.Ride(user.rideId!!), orderRide.navigator.backstack.last())
    }
}
