/*
 * Backs the no-location bottom sheet. Services and search calls are delegated to injected
 * contracts, and places come from a repository whose load starts at construction in the supplied
 * scope. A shortcut tap logs analytics, resets the ordering parameters for TAXI, stores the tapped
 * position as the only stop in the list, and navigates to the route planner at StopId.A. Metro's
 * assisted factory supplies the permission use case, services contract and scope; the other
 * dependencies come from the graph.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import com.norbetra.android.core.permissions.RequestLocationPermissionUseCase
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidgetContract
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NoLocationBottomSheetContractImpl @AssistedInject constructor(
    @Assisted
    override val requestLocationPermissionUseCase: RequestLocationPermissionUseCase?,
    @Assisted
    servicesWidgetContract: ServicesWidgetContract,
    @Assisted
    private val scope: CoroutineScope,
    private val serviceScreenPlacesRepository: ServiceScreenPlacesRepository,
    private val navigator: OrderNavigator,
    private val orderingParamsRepository: OrderingParamsRepository,
    noPickupSearchWidgetContractImpl: NoPickupSearchWidgetContractImpl,
) : NoLocationBottomSheetContract,
    ServicesWidgetContract by servicesWidgetContract,
    SearchWidgetContract by noPickupSearchWidgetContractImpl {

    /**
     * Read once at construction, so this holds whatever UiState object the repository exposed at
     * that moment.
     */
    override val places: UiState<List<PlaceSuggestion>> =
        serviceScreenPlacesRepository.places

    init {
        // Not awaited; the load runs in the caller's scope, and cancelling that scope cancels it.
        scope.launch {
            serviceScreenPlacesRepository.loadWithoutLocation()
        }
    }

    override fun onShortcutClicked(position: Position, type: PlaceType) {
        FirstScreenAnalytics.onShortcutClicked(type)
        val serviceType = OverviewServiceType.TAXI
        val addressPlace = AddressPlace(position.toLocationAndAddress(), serviceType)

        // Reset comes before the stops are assigned, so the new stops are the last write to the
        // repository.
        orderingParamsRepository.reset(serviceType)
        // The first argument is left null and the shortcut's place is the single entry in the
        // list.
        orderingParamsRepository.stops = Stops(null, listOf(addressPlace))
        navigator.performNavigation(
            NavOp.GoToRoutePlanner(StopId.A),
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            requestLocationPermissionUseCase: RequestLocationPermissionUseCase?,
            servicesWidgetContract: ServicesWidgetContract,
            scope: CoroutineScope,
        ): NoLocationBottomSheetContractImpl
    }
}
