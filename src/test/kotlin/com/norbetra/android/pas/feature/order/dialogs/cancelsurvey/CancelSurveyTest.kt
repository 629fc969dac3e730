/*
 * Seeds an order directly into the server's order API and puts the user into the BROADCAST app
 * state. It then drives the broadcast view model through a cancellation while a driver offer
 * exists. The confirmed cancel must publish a Survey into the core component's cancel-order data
 * holder. From that Survey the test builds the survey view model, selects the first item and
 * submits. The result is checked in the answers the server stores per order id.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.homeOrderRide
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import stubs.backend.OrderApi

/** Cancelling a search that has an offer: the order's survey shows and the chosen reason reaches the backend. */
@RunWith(AndroidJUnit4::class)
class CancelSurveyTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun surveyAnswerReachesTheBackend() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-survey", "+420777000927")
        // The stops are parsed with the server's own JSON mapper into the tree the seeded order
        // holds as its request.
        val stops = """{"stops":[{"type":"PICKUP","position":{"lat":50.087,"lon":14.421,"placeName":"Old Town Square"}},
            {"type":"DROP_OFF","position":{"lat":50.083,"lon":14.435,"placeName":"Main Station"}}]}"""
        val order = OrderApi.Order("o-survey", user.id, server.backend.json.readTree(stops), 12, 6)
        server.backend.orderApi.orders[order.id] = order
        user.orderId = order.id
        // With the order id and BROADCAST set on the server user, the home host must open the
        // Broadcast screen for this order.
        user.appState = "BROADCAST"
        val host = app.homeOrderRide().mainOrderBroadcastVMFactory.create(MainOrderBroadcastViewModel::class.java)
        awaitMain { host.navigator.backstack.lastOrNull() == OrderBroadcastScreen.Broadcast(order.id) }
        val vm = host.broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(order.id)).component
            .broadcastViewModelFactory.create(BroadcastViewModel::class.java)
        // The offer is sent only once the view model has its broadcast model and the user's push
        // id is among the broker's subscribers. Waiting for both keeps the offer from being pushed
        // before the app listens.
        awaitMain { vm.stateFlow.value.broadcastModel != null && user.mqttPushId in server.backend.broker.subscribers }
        server.backend.orderApi.driverOffers(order.id, "Karel Novak")
        // Cancelling is tested for a search that already shows an Offer item, so the test waits
        // for one.
        awaitMain { vm.stateFlow.value.broadcastModel?.offers.orEmpty().any { it is OfferItem.Offer } }

        // Cancelling takes two events: InitiateCancellation must raise the cancel dialog, and only
        // then is CancelConfirmed sent.
        vm.eventChannel.trySend(BroadcastEvent.InitiateCancellation)
        awaitMain { vm.stateFlow.value.dialogsModel.showCancelDialog }
        vm.eventChannel.trySend(BroadcastEvent.CancelConfirmed)
        val holder = app.coreComponent.cancelOrderDataHolder
        // The Survey state carries the ride id and survey that the factory below needs.
        awaitMain { holder.state.value is CancelOrderData.Survey }
        val shown = holder.state.value as CancelOrderData.Survey
        val survey = host.orderFeatureHolder.component.cancelOrderSurveyBottomSheetViewModelFactory.create(shown.rideId, shown.survey)
        assertEquals("Why did you cancel?", survey.stateFlow.value.title)
        // Events are handled asynchronously, so the next wait makes sure the first item is
        // selected before submit is sent.
        survey.eventChannel.trySend(CancelOrderSurveyEvent.OnItemClicked(survey.stateFlow.value.items.first()))
        awaitMain { survey.stateFlow.value.items.first().selected }
        // Submits with an empty comment.
        survey.eventChannel.trySend(CancelOrderSurveyEvent.OnSubmit(""))

        awaitMain { server.backend.orderApi.surveyAnswers[order.id] != null }
        // The server's answer for this order must list TOO_EXPENSIVE as the first selected reason,
        // read from selectedReasons[0].reason.
        assertEquals("TOO_EXPENSIVE", server.backend.orderApi.surveyAnswers.getValue(order.id).path("selectedReasons").path(0).path("reason").asText())
    }
}
