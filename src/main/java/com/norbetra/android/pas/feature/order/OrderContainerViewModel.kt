/*
 * Turns outside requests into order navigation: it watches three holders (deep link, order prefill
 * and shortcut id), takes each non-null value, clears its holder and then opens the matching
 * screen. Deep links and shortcuts are first turned into stops in the shared OrderingParamsHolder.
 * Which stops are missing then decides between the route planner for stop A or B, the order
 * overview, or the first screen. Going to the overview always runs GoToOverviewUseCase inside
 * progressCounter.load on viewModelScope. Places confirmed in the route planner come back through
 * onPlacesConfirmed.
 */
package com.norbetra.android.pas.feature.order

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.deeplink.Deeplink
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.toPlace
import com.norbetra.android.pas.feature.order.deeplink.OrderDeeplinkHandler
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.pas.named_places.NamedPlaceFeature
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class OrderContainerViewModel @Inject constructor(
    private val placesRepository: OrderPlacesRepository,
    private val paramsHolder: OrderingParamsHolder,
    private val navigator: OrderNavigator,
    private val orderDeepLinkHolder: OrderDeeplinkHolder,
    private val orderPrefillHolder: OrderPrefillHolder,
    private val orderDeeplinkHandler: OrderDeeplinkHandler,
    private val shortcutIdHolder: ShortcutIdHolder,
    private val locationProvider: LocationProvider,
    private val namedPlaceCreator: NamedPlaceCreator,
    private val geocoder: Geocoder,
    private val goToOverviewUseCase: GoToOverviewUseCase,
    private val progressCounter: ProgressCounter,
    private val getNamedPlaceUseCase: GetNamedPlaceUseCase,
    eventsClient: EventsClient,
) : LogViewModel() {

    init {
        // The same event name goes to both EventsClient and FirstScreenAnalytics each time the
        // view model is created.
        eventsClient.logEvent("orderCreationChoosePickup")
        FirstScreenAnalytics.event("orderCreationChoosePickup")

        // Process all deep links
        viewModelScope.launch {
            orderDeepLinkHolder.state.filterNotNull().collectLatest { deepLink ->
                Logger.datadog(this@OrderContainerViewModel::class, "handle deeplink: $deepLink")
                // The holder is reset before handling so the same link is not processed twice;
                // filterNotNull drops the null this emits.
                orderDeepLinkHolder.update(null)
                // Handling runs in its own coroutine, so a newer deep link that restarts the
                // collectLatest block does not cancel a link already being handled.
                viewModelScope.launch {
                    progressCounter.load {
                        handleDeeplink(deepLink)
                    }
                }
            }
        }
        viewModelScope.launch {
            orderPrefillHolder.state.filterNotNull().collectLatest {
                Logger.datadog(this@OrderContainerViewModel::class, "handle prefill: $it")
                orderPrefillHolder.update(null)

                // The prefill is stored before goToOverview, which only launches the use case and
                // returns at once.
                paramsHolder.prefillOrder = it

                goToOverview()
            }
        }
        viewModelScope.launch {
            shortcutIdHolder.state.filterNotNull().collectLatest { shortcutId ->
                Logger.datadog(this@OrderContainerViewModel::class, "handle shortcut: $shortcutId")
                shortcutIdHolder.update(null)
                progressCounter.load {
                    getNamedPlaceUseCase.invoke(shortcutId)?.let { namedPlace ->
                        handleShortcut(namedPlace)
                    }
                }
            }
        }
    }

    /**
     * Handles specific deep link and opens corresponding screen.
     *
     * Logic:
     * - If the deep link could not be handled, stay on the first screen.
     * - If the pickup address is missing, go to route planner letting user enter the pickup.
     * - If the destination is missing, go to route planner letting user enter the destination.
     * - If there is no address missing, go straight to order overview.
     *
     * @param deeplink Order deep link to process
     */
    private suspend fun handleDeeplink(deeplink: Deeplink) {
        // The checks below read paramsHolder.stops as they stand once the handler reports success.
        val success = orderDeeplinkHandler.handleOrderDeeplink(deeplink)
        if (success) {
            val pickupA = paramsHolder.stops.pickup
            val destinations = paramsHolder.stops.destinations

            // A missing pickup takes priority: with no pickup and no destinations the user is sent
            // to enter stop A first.
            if (pickupA == null) {
                navigator.goToRoutePlanner(true, StopId.A)
            } else if (destinations.isEmpty()) {
                navigator.goToRoutePlanner(true, StopId.B)
            } else {
                goToOverview()
            }
        } else {
            navigator.showFirstScreen()
        }
    }

    private suspend fun handleShortcut(namedPlace: NamedPlace) {
        // Pickup is the last known location geocoded to an address, or null when no location is
        // available.
        val pickup = locationProvider.getLastLocation()?.let {
            AddressPlace(geocoder.resolveAddress(it.toLatLng()))
        }

        // When the named place cannot be turned into a place directly, the creator flow is used,
        // and any output other than NamedPlaceConfirmed leaves dest null; listOfNotNull then drops
        // it.
        val dest = namedPlace.toPlace() ?: (namedPlaceCreator(NamedPlaceFeature.InputParams(namedPlace)) as? NamedPlaceFeature.OutputEvent.NamedPlaceConfirmed)?.shortcutPlace

        val stops = Stops(pickup, listOfNotNull(dest))
        paramsHolder.stops = stops
        // With a pickup but no destination, the route planner opens on B; with only a destination,
        // it opens on A; with neither, the first screen is shown.
        if (stops.isValid()) {
            goToOverview()
        } else if (stops.isNotEmpty()) {
            navigator.goToRoutePlanner(true, if (pickup == null) StopId.A else StopId.B)
        } else {
            navigator.showFirstScreen()
        }
    }

    fun init() {
        // Intentionally empty.
    }

    fun onPlacesConfirmed(items: List<StopItem.Resolved>) {
        val places = items.map { it.place }
        // If there is only one place selected, just let the first screen know and pop back stack.
        places.singleOrNull()?.let {
            placesRepository.setPickupCandidateForFirstScreen(it)
            navigator.onBack()
        } ?: run {
            placesRepository.setPlaces(places)

            goToOverview()
        }
    }

    private fun goToOverview() {
        viewModelScope.launch {
            progressCounter.load {
                goToOverviewUseCase.invoke()
            }
        }
    }
}
