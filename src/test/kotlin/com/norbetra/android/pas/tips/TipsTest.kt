package com.norbetra.android.pas.tips

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fasterxml.jackson.databind.JsonNode
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.norbetra.android.pas.ride.OngoingRideViewModel
import com.norbetra.android.pas.ride.Screen
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.click
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import java.math.BigDecimal

/** Tips: asked for during the search for a driver, offered with the rating and on the ride screen, and the ride's safety strip. */
@RunWith(AndroidJUnit4::class)
class TipsTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * A getter, so each use asks ApplicationProvider again instead of holding one instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ClientApp>()

    @Test
    fun aTipPromptedDuringTheSearchReachesTheOrder() {
        val user = server.backend.signedInUser(app, "u-tip-prompt", "+420777000931")
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-tip-prompt", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        // Linking the order to the user and setting BROADCAST is what the host's back stack is
        // awaited on: it must end on that order's Broadcast screen.
        user.orderId = order.id
        user.appState = "BROADCAST"
        val host = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        awaitMain { host.navigator.backstack.lastOrNull() == OrderBroadcastScreen.Broadcast(order.id) }
        val vm = host.broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(order.id)).component
            .broadcastViewModelFactory.create(BroadcastViewModel::class.java)
        // Waits for the broadcast model and this user's push subscription, so the tip prompt sent
        // next reaches the app.
        awaitMain { vm.stateFlow.value.broadcastModel != null && user.mqttPushId in server.backend.broker.subscribers }

        // The backend's auction asks for a tip, and the view model is expected to show the tip
        // suggestion in response.
        server.backend.orderApi.auctionPromptsTip(order.id)
        awaitMain { vm.stateFlow.value.dialogsModel.showTipSuggestion }
        // Confirming 2 hides the suggestion and reaches the backend, which keeps it as the order's
        // promisedTip, read below by its amount field.
        vm.eventChannel.trySend(BroadcastEvent.TipConfirmed(2))

        awaitMain { !vm.stateFlow.value.dialogsModel.showTipSuggestion }
        assertEquals(2, (order.promisedTip as JsonNode).path("amount").asInt())
        // After the tip, the cancel-order screen data is expected to report the tip as suggested.
        awaitMain { vm.stateFlow.value.broadcastModel?.cancelOrderScreenData?.suggestTip == true }
    }

    @Test
    fun theRatingOffersATipAndSendsTheChosenOne() {
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-tip-rate", "+420777000932"), "r-tip-rate", "RATING").apply {
            status = "FINISHED"
            // Toggle items are indexed from the "none" option at 0, so with these options
            // toggle_item_2 is the 2 euro one.
            tipOptions = listOf(1, 2, 5)
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            // frames only as the clock goes on, so that the screens' endless animations (the splash's, the rating's loading) let the main looper idle
            ShadowChoreographer.setPaused(true)
            awaitMain { screenNode(tag = "star_5") != null }
            screenNode(tag = "star_5")!!.click()
            // the tips offered: none, 1, 2 and 5 euros, and an amount of one's own
            awaitMain { screenNode(tag = "toggle_item_2") != null }
            // The node's content description must equal 2 EUR formatted the way the app formats
            // money.
            assertEquals(listOf(Money(BigDecimal(2), "EUR").newFormat()), screenNode(tag = "toggle_item_2")!!.config[SemanticsProperties.ContentDescription])
            screenNode(tag = "toggle_item_2")!!.click()
            // The Selected semantics confirm the click took effect before the rating is sent.
            awaitMain { screenNode(tag = "toggle_item_2")!!.config[SemanticsProperties.Selected] }
            screenNode(tag = "send_rating")!!.click()

            // The five stars reaching the backend are awaited first; the tip is read only after.
            awaitMain { ride.rating == 5 }
            // The tip sits nested as amount.amount in what the rating sent. A missing field reads
            // as 0, and a null ratingTip as null, so either fails the check.
            assertEquals(2, ride.ratingTip?.path("amount")?.path("amount")?.asInt())
        }
    }

    @Test
    fun theRideOffersItsTipButtonAndShowsTheSafetyStrip() {
        server.backend.rideOf(server.backend.signedInUser(app, "u-tip-ride", "+420777000933"), "r-tip-ride").apply {
            // Enabling waiting tips is what the reward action among the circled action items
            // depends on in this test.
            waitingTipEnabled = true
            safetyStrip = "Share your ride with someone you trust"
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            val component = app.passengerComponent.rideComponentHolderFactory.create(OngoingRideComponent.InputParams("r-tip-ride")).component
            val ride = component.ongoingRideViewModelFactory.create(OngoingRideViewModel::class.java)
            // Collecting detailData in the view model's own scope keeps its value updating.
            ride.detailData.launchIn(ride.viewModelScope)
            awaitMain { ride.detailData.value != null }
            assertEquals("Share your ride with someone you trust", ride.detailData.value!!.promoStripe?.label)
            // The action is found by its description; first() throws if no action has that
            // description.
            ride.detailData.value!!.circledActionItems.first { it.description == "Reward the driver for waiting" }.onClick()

            // The click is expected to push the waiting tip screen onto the ride component's
            // navigator.
            awaitMain { component.navigator.backstack.last() == Screen.WaitingTip }
        }
    }
}
