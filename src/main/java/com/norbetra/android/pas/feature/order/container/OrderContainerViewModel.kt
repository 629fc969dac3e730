/*
 * Drives the order container: it watches the deeplink, prefill and shortcut holders, turns each
 * value into stops in the ordering repository, and navigates either to the route planner for a
 * missing stop or through the guided-area check. Each holder is reset to null as soon as its value
 * arrives, so one input is handled once. Screen events arrive through onEvent. The soft update
 * state is fetched once at start and cleared when its dialog is dismissed. Slow steps are wrapped
 * in progressCounter.load.
 */
package com.norbetra.android.pas.feature.order.container

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.forced_update.SoftUpdateCheckUseCase
import com.norbetra.android.core.forced_update.SoftUpdateState
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.toPlace
import com.norbetra.android.pas.feature.order.CheckGuidedAreaConfirmationUseCase
import com.norbetra.android.pas.feature.order.GetNamedPlaceUseCase
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.deeplink.OrderDeeplinkHandler
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Inject
class OrderContainerViewModel(
    val orderNavigator: OrderNavigator,
    private val cancelOrderDataHolder: CancelOrderDataHolder,
    private val placesRepository: OrderPlacesRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderDeepLinkHolder: OrderDeeplinkHolder,
    private val orderPrefillHolder: OrderPrefillHolder,
    private val orderDeeplinkHandler: OrderDeeplinkHandler,
    private val shortcutIdHolder: ShortcutIdHolder,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    private val checkGuidedAreaConfirmationUseCase: CheckGuidedAreaConfirmationUseCase,
    private val progressCounter: ProgressCounter,
    private val getNamedPlaceUseCase: GetNamedPlaceUseCase,
    private val softUpdateCheckUseCase: SoftUpdateCheckUseCase,
) : LogViewModel() {

    /**
     * Exposed straight from the holder; the ClearCancelDataHolder event resets it to null.
     */
    val cancelOrderDataState = cancelOrderDataHolder.state

    /**
     * Starts as null. The start-up check writes into it only while it is still null, and
     * dismissing the dialog sets it back to null.
     */
    private val _softUpdateStateFlow = MutableStateFlow<SoftUpdateState?>(null)
    val softUpdateStateFlow: StateFlow<SoftUpdateState?> = _softUpdateStateFlow

    fun onEvent(event: OrderContainerEvent) {
        when (event) {
            is OrderContainerEvent.ClearCancelDataHolder -> cancelOrderDataHolder.update(null)

            is OrderContainerEvent.OnRoutePlannerClosed -> orderNavigator.back()

            is OrderContainerEvent.OnRouteConfirmed -> {
                // A confirmed route replaces the stored places before the guided-area check runs.
                onPlacesConfirmed(event.items)
            }

            is OrderContainerEvent.DismissSoftUpdateDialog -> {
                // emit suspends, so it needs a coroutine even though the flow has no buffer to
                // wait on.
                viewModelScope.launch {
                    _softUpdateStateFlow.emit(null)
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // collectLatest would cancel the block below if a new value arrived. The handling is
            // started in a separate launch, so an earlier deeplink keeps running to the end.
            orderDeepLinkHolder.state.filterNotNull().collectLatest {
                Logger.datadog(this@OrderContainerViewModel::class, "handle deeplink: $it")
                // Clearing the holder stops the same deeplink from being handled again when the
                // holder is next collected.
                orderDeepLinkHolder.update(null)
                viewModelScope.launch {
                    progressCounter.load {
                        // When the deeplink is applied, the first missing stop decides the screen.
                        // For example, with a pickup but no destination the planner opens at stop
                        // B.
                        if (orderDeeplinkHandler.handleOrderDeeplink(it)) {
                            if (orderingParamsRepository.stops.pickup == null) {
                                orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
                            } else if (!orderingParamsRepository.stops.hasDestination) {
                                orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))
                            } else {
                                checkGuidedAreasAndGoToOverview()
                            }
                        } else {
                            // A deeplink that could not be applied sends the user to the first
                            // screen.
                            orderNavigator.performNavigation(NavOp.GoToFirstScreen)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            orderPrefillHolder.state.filterNotNull().collectLatest {
                Logger.datadog(this@OrderContainerViewModel::class, "handle prefill: $it")
                orderPrefillHolder.update(null)
                // No pickup or destination checks here; a prefilled order always goes to the
                // guided-area check.
                orderingParamsRepository.setPrefillOrder(it)
                checkGuidedAreasAndGoToOverview()
            }
        }
        viewModelScope.launch {
            shortcutIdHolder.state.filterNotNull().collectLatest {
                Logger.datadog(this@OrderContainerViewModel::class, "handle shortcut: $it")
                shortcutIdHolder.update(null)
                // Unlike deeplinks, this runs inside collectLatest, so a newer shortcut cancels a
                // lookup that is still pending. If no named place is found, nothing happens.
                progressCounter.load {
                    getNamedPlaceUseCase(it)?.let { place -> handleShortcut(place) }
                }
            }
        }
        viewModelScope.launch {
            // Runs once per ViewModel.
            val state = softUpdateCheckUseCase()
            if (_softUpdateStateFlow.value == null) {
                _softUpdateStateFlow.emit(state)
            }
        }
    }

    private fun onPlacesConfirmed(items: List<StopItem.Resolved>) {
        placesRepository.places = items.map { it.place }
        checkGuidedAreasAndGoToOverview()
    }

    /**
     * Pickup is the geocoded last known location, or null if there is none. The destination comes
     * from the named place, with the repository's service type applied to both.
     */
    private suspend fun handleShortcut(namedPlace: NamedPlace) {
        val pickup = locationProvider.getLastLocation()?.toLatLng()?.let {
            val address = geocoder.resolveAddress(it)
            AddressPlace(address, orderingParamsRepository.serviceType)
        }
        val destination = namedPlace.toPlace(orderingParamsRepository.serviceType)
        val stops = Stops(pickup, listOfNotNull(destination))
        orderingParamsRepository.stops = stops
        // With no location the stops hold only a destination, so when Stops does not count them as
        // valid the planner opens at A to ask for the pickup.
        if (stops.isValid) {
            checkGuidedAreasAndGoToOverview()
        } else if (!stops.isEmpty) {
            orderNavigator.performNavigation(
                NavOp.GoToRoutePlanner(if (pickup == null) StopId.A else StopId.B)
            )
        } else {
            // When there are no stops at all, the planner opens at the destination stop.
            orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))
        }
    }

    /**
     * Starts its own coroutine, so callers return at once. A null result from the use case means
     * nothing needs confirming, so the user goes to the overview. Any other result is passed to
     * the confirm-place screen.
     */
    private fun checkGuidedAreasAndGoToOverview() {
        viewModelScope.launch {
            progressCounter.load {
                when (val state = checkGuidedAreaConfirmationUseCase(false)) {
                    null -> orderNavigator.performNavigation(NavOp.GoToOverview)
                    else -> orderNavigator.performNavigation(NavOp.GoToConfirmPlace(state))
                }
            }
        }
    }

}
