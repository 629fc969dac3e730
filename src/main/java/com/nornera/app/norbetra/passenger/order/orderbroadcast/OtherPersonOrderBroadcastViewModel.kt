/*
 * Runs the ordering flow that a passenger starts for another person, switching between an order
 * screen and a broadcast screen. The screen comes from the shared broadcast holder's state: once
 * for the starting screen, then on every later state the holder emits. Events from the order
 * feature either close the flow and open a home screen, or move to broadcast by writing new state
 * to the holder and the passenger repository. closeOrder stops the order feature and sets the
 * holder to null, and a null state leads to no navigation.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.injection.OtherPersonOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.launch

@Inject
class OtherPersonOrderBroadcastViewModel(
    private val homeNavigator: HomeNavigator,
    @OtherPersonOrderScope val orderFeatureHolder: OrderFeatureHolder,
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
    private val passengerStateRepository: PassengerStateRepository,
    val broadcastComponentHolderFactory: BroadcastComponentHolder.Factory,
) : ViewModel() {

    /**
     * Starts on the screen matching the holder's current state; when that state gives no screen,
     * starts a fresh order. Finishing the navigator closes the order.
     */
    val navigator = OrderBroadcastNavigator(
        initialScreen = otherPersonOrderBroadcastHolder.state.value.resolveScreen()
            ?: OrderBroadcastScreen.Order(orderFeatureHolder.start(inRide = true)),
        onFinishedCallback = { closeOrder() },
    )

    init {
        viewModelScope.launch {
            // A null or unmatched state gives no screen, so clearing the holder in closeOrder does
            // not navigate.
            otherPersonOrderBroadcastHolder.state.collect { state ->
                state.resolveScreen()?.let { screen -> navigator.navigateTo(screen) }
            }
        }
        viewModelScope.launch {
            orderFeatureHolder.events.collect { handleOrderOutputEvents(it) }
        }
    }

    /**
     * Every Order state calls start(inRide = true) again to build its screen.
     */
    private fun OtherPersonOrderBroadcastHolder.State?.resolveScreen() = when (this) {
        is OtherPersonOrderBroadcastHolder.State.Order -> OrderBroadcastScreen.Order(orderFeatureHolder.start(inRide = true))
        is OtherPersonOrderBroadcastHolder.State.Broadcast -> OrderBroadcastScreen.Broadcast(this.orderId)
        else -> null
    }

    private fun handleOrderOutputEvents(it: OrderOutputEvent) {
        when (it) {
            is OrderOutputEvent.Close -> closeOrder()
            is OrderOutputEvent.PreorderCreated -> {
                closeOrder()
                val createTaxiOrderResponse = it.createTaxiOrderResponse
                // With an elite confirmation, the confirm screen gets the full order plus that
                // confirmation; otherwise it gets only the order id.
                val preorderConfirmParams = createTaxiOrderResponse.eliteConfirmation?.let { eliteConfirmation ->
                    HomeNavigator.PreorderConfirmParams.ElitePreorderConfirmParams(
                        createTaxiOrderResponse.order,
                        eliteConfirmation,
                    )
                } ?: HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams(
                    createTaxiOrderResponse.order.orderId,
                )
                homeNavigator.addUnique(HomeNavigator.Screen.PreorderConfirm(preorderConfirmParams))
            }

            is OrderOutputEvent.DeliveryRideCreated -> {
                closeOrder()
                // The delivery's flag chooses the target: a confirm screen, or the rides detail
                // for this order without adding the list to the stack.
                if (it.showConfirmationDialog) {
                    val preorderConfirmParams = HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams(it.orderId)
                    homeNavigator.addUnique(HomeNavigator.Screen.PreorderConfirm(preorderConfirmParams))
                } else {
                    homeNavigator.addUnique(HomeNavigator.Screen.Rides(RidesMode.Detail(it.orderId, addListToStack = false)))
                }
            }

            is OrderOutputEvent.StartBroadcast -> {
                // This branch leaves the order feature running; the holder update below is what
                // sends the collector in init to the Broadcast screen.
                val broadcastState = OtherPersonOrderBroadcastHolder.State.Broadcast(
                    orderId = it.taxiOrder.orderId,
                    order = it.taxiOrder,
                )
                otherPersonOrderBroadcastHolder.update(broadcastState)
                // state?.copy leaves a null passenger state unchanged.
                passengerStateRepository.update { state ->
                    state?.copy(
                        broadcastedTaxiOrderId = it.taxiOrder.orderId,
                        otherPersonOrderAuctionActive = true,
                    )
                }
            }
        }
    }

    fun onBack() {
        closeOrder()
    }

    private fun closeOrder() {
        orderFeatureHolder.stop()
        otherPersonOrderBroadcastHolder.update(null)
    }
}
