/*
 * Backs the pickup bottom sheet on the first ordering screen. It turns the injected address flow
 * into a region-availability state and a selected-pickup state, and it exposes suggested places
 * and a region URL. It turns taps into ordering-parameter updates followed by navigation. Each
 * click handler resets the parameters to taxi and writes the current pickup as the first stop
 * before it navigates. Service-widget members are delegated to the passed-in contract.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import android.location.Location
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.pas.feature.order.CheckGuidedAreaConfirmationUseCase
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.placeStateFlow
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The scope, address flow, optional pin flow and services contract are supplied per instance
 * through Factory. The rest are injected. Every flow here is collected in that scope, so the
 * collection lasts as long as the scope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PickupBottomSheetContractImpl @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted addressFlow: Flow<LoadingOrData<AddressInfo>>,
    @Assisted pinLocationFlow: Flow<Location>?,
    @Assisted servicesWidgetContract: ServicesWidgetContract,
    private val navigator: OrderNavigator,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val serviceScreenPlacesRepository: ServiceScreenPlacesRepository,
    private val checkGuidedAreaConfirmationUseCase: CheckGuidedAreaConfirmationUseCase,
    private val progressCounter: ProgressCounter,
    private val regionInfoRepository: RegionInfoRepository,
) : PickupBottomSheetContract, ServicesWidgetContract by servicesWidgetContract {

    /**
     * Loading emissions are skipped, so availability keeps its last known value while a new
     * address loads. Because sharing starts eagerly, the value reads FULL until the first Data
     * emission arrives.
     */
    override val availabilityStatus: StateFlow<RegionInfoAvailability> = addressFlow
        .filterIsInstance<LoadingOrData.Data<AddressInfo>>()
        .mapLatest { it.data.availability }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = RegionInfoAvailability.FULL,
        )

    /**
     * The pickup getter reads the state's current value on each access. Handlers therefore act on
     * whatever place is selected at the moment of the tap.
     */
    private val selectedPlaceFlow = addressFlow.placeStateFlow(scope)
    private val pickup: Place? get() = selectedPlaceFlow.value

    override val places: UiState<List<PlaceSuggestion>> = serviceScreenPlacesRepository.places

    /**
     * The getter falls back to an empty string when region info has not loaded or has no URL.
     */
    override val url: String
        get() {
            val regionInfo = regionInfoRepository.regionInfoState.value
            return regionInfo?.whereWeDriveUrl ?: ""
        }

    /**
     * Destinations are left empty, and the focused stop tells the route planner which field the
     * user lands on.
     */
    private fun goToRoutePlanner(focusedStopId: StopId) {
        orderingParamsRepository.reset(OverviewServiceType.TAXI)
        orderingParamsRepository.stops = Stops(
                pickup,
                emptyList(),
            )
        val stopToFocus = focusedStopId
        navigator.performNavigation(NavOp.GoToRoutePlanner(stopToFocus))
    }

    /**
     * With no pickup yet, the user is sent to stop A to choose one. Once a pickup exists, focus
     * moves to stop B, the destination.
     */
    override fun onSearchClicked() {
        if (pickup == null) {
            FirstScreenAnalytics.event("dashboardPickupSearch")
            goToRoutePlanner(StopId.A)
        } else {
            FirstScreenAnalytics.event("dashboardPickupConfirmed")
            goToRoutePlanner(StopId.B)
        }
    }

    override fun onEditPickupClicked() {
        FirstScreenAnalytics.dashboardPickupEdit()
        goToRoutePlanner(StopId.A)
    }

    /**
     * The tapped shortcut becomes a taxi destination. When a pickup is already known, the flow can
     * skip the route planner entirely.
     */
    override fun onShortcutClicked(position: Position, type: PlaceType) {
        FirstScreenAnalytics.onShortcutClicked(type)
        val dest = AddressPlace(
            position.toLocationAndAddress(),
            OverviewServiceType.TAXI
        )

            orderingParamsRepository.reset(OverviewServiceType.TAXI)
            orderingParamsRepository.stops = Stops(
                    pickup,
                    listOf(dest)
                )

            // Without a pickup, the destination is already stored, so only stop A still needs
            // filling in the route planner.
            if (pickup == null) {
                navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
            } else {
                // The check runs in the sheet's scope while progressCounter tracks it. A non-null
                // stop id from the use case leads to that stop's place confirmation. A null result
                // goes straight to the overview.
                scope.launch {
                    progressCounter.load {
                        val stopId = checkGuidedAreaConfirmationUseCase(false)
                        if (stopId != null) {
                            navigator.performNavigation(NavOp.GoToConfirmPlace(stopId))
                        } else {
                            navigator.performNavigation(NavOp.GoToOverview)
                        }
                    }
                }

            }
    }

    /**
     * The caller owns the scope, so it decides how long the eager availability state and the pin
     * collection stay active.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            addressFlow: Flow<LoadingOrData<AddressInfo>>,
            pinLocationFlow: Flow<Location>?,
            scope: CoroutineScope,
            servicesWidgetContract: ServicesWidgetContract
        ): PickupBottomSheetContractImpl
    }

    init {
        // Reload place suggestions for the latest pin location.
        if (pinLocationFlow != null) {
            // Collection happens only when a pin flow is given. collectLatest cancels an
            // unfinished changeLocation call when a newer location arrives.
            scope.launch {
                pinLocationFlow.collectLatest {
                    serviceScreenPlacesRepository.changeLocation(it)
                }
            }
        }
    }

}
