/*
 * Picks the screen for the order and broadcast flow from passenger state, and reacts to the order
 * feature's output events. The first screen comes from the repository's current state when that
 * state resolves to a screen, and otherwise is an Order screen. After that, every non-null state
 * is resolved, and only states that yield a screen cause navigation. Created orders open
 * home-level screens through HomeNavigator, after the order feature is restarted. Both collectors
 * run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Inject
class MainOrderBroadcastViewModel(
    private val homeNavigator: HomeNavigator,
    @MainOrderScope val orderFeatureHolder: OrderFeatureHolder,
    private val passengerStateRepository: PassengerStateRepository,
    val broadcastComponentHolderFactory: BroadcastComponentHolder.Factory,
) : ViewModel() {

    val navigator: OrderBroadcastNavigator

    init {
        val initialState = passengerStateRepository.state.value
        // A null state, or a state other than IDLE and BROADCAST, falls back to a fresh Order
        // screen. For example, a null value gives Order(start(false)).
        val initialScreen = initialState?.let { resolveScreen(it) }
            ?: OrderBroadcastScreen.Order(orderFeatureHolder.start(false))

        // navigator has to be assigned here, before the collectors launch, because state changes
        // and restartOrderFlow both use it.
        navigator = OrderBroadcastNavigator(initialScreen = initialScreen)

        // Follow passenger state changes with the matching screen
        val flow = passengerStateRepository.state.filterNotNull()
        viewModelScope.launch {
            flow.collect { state ->
                resolveScreen(state)?.let { navigator.navigateTo(it) }
            }
        }

        viewModelScope.launch {
            orderFeatureHolder.events.collect { event ->
                handleOrderOutputEvents(event)
            }
        }
    }

    /**
     * IDLE with another person's auction active shows that broadcast. That case and BROADCAST both
     * need broadcastedTaxiOrderId to be non-null, or the !! throws. Plain IDLE starts the order
     * feature again on every call. Any other state returns null, so the current screen stays.
     */
    fun resolveScreen(state: PassengerStateV2): OrderBroadcastScreen? = when (state.appState) {
        AppState.IDLE -> {
            if (state.otherPersonOrderAuctionActive) {
                OrderBroadcastScreen.Broadcast(state.broadcastedTaxiOrderId!!)
            } else {
                OrderBroadcastScreen.Order(orderFeatureHolder.start(false))
            }
        }
        AppState.BROADCAST -> OrderBroadcastScreen.Broadcast(state.broadcastedTaxiOrderId!!)
        else -> null // no navigation in other states
    }

    fun onBack() {
    }

    fun handleOrderOutputEvents(event: OrderOutputEvent) {
        when (event) {
            is OrderOutputEvent.PreorderCreated -> {
                // Preorder created — restart feature and show the preorder confirmation
                restartOrderFlow()
                // A non-null eliteConfirmation selects the elite params, which carry the whole
                // order. Otherwise only the order id is passed.
                val eliteConfirmation = event.createTaxiOrderResponse.eliteConfirmation
                val params = if (eliteConfirmation != null) {
                    HomeNavigator.PreorderConfirmParams.ElitePreorderConfirmParams(
                        order = event.createTaxiOrderResponse.order,
                        eliteConfirmation = eliteConfirmation,
                    )
                } else {
                    HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams(
                        rideId = event.createTaxiOrderResponse.order.orderId,
                    )
                }
                homeNavigator.addUnique(HomeNavigator.Screen.PreorderConfirm(params))
            }
            is OrderOutputEvent.DeliveryRideCreated -> {
                // Delivery ride created — restart feature and navigate
                restartOrderFlow()
                // The flag chooses between a confirmation screen and the ride detail view, and
                // both are keyed by the same orderId.
                if (event.showConfirmationDialog) {
                    homeNavigator.addUnique(
                        HomeNavigator.Screen.PreorderConfirm(
                            HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams(event.orderId),
                        ),
                    )
                } else {
                    homeNavigator.addUnique(
                        HomeNavigator.Screen.Rides(RidesMode.Detail(rideId = event.orderId, addListToStack = false)),
                    )
                }
            }
            is OrderOutputEvent.StartBroadcast -> {
                // Broadcast started — reset passenger state
                passengerStateRepository.reset()
            }
            is OrderOutputEvent.Close -> { /* no-op */ }
        }
    }

    /**
     * Stops the running feature before starting a new one, then shows the new Order screen in this
     * flow's navigator.
     */
    private fun restartOrderFlow() {
        orderFeatureHolder.stop()
        navigator.navigateTo(OrderBroadcastScreen.Order(orderFeatureHolder.start(false)))
    }
}
