/*
 * Backs the pickup pin on the first-screen map. It turns map movement states into picker states
 * for the pin and mirrors an address flow as a StateFlow held in the view model scope. On a pickup
 * tap, it stores the chosen place as the pickup and then opens the route planner on stop A. The
 * factory gives each instance its scope and address flow, while the map controller, navigator and
 * repository are injected.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.map.toAnimationState
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.models.StopId

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean

public class PickupPinWidgetContractImpl @AssistedInject constructor(
    @Assisted viewModelScope: CoroutineScope,
    @Assisted addressFlow: Flow<LoadingOrData<AddressInfo>>,
    private val basicMapController: BasicMapController,
    private val navigator: OrderNavigator,
    private val orderingParamsRepository: OrderingParamsRepository,
) : PickupPinWidgetContract {

    @AssistedFactory
    public interface Factory {

        public fun create(
            viewModelScope: CoroutineScope,
            addressFlow: Flow<LoadingOrData<AddressInfo>>,
        ): PickupPinWidgetContractImpl
    }

    /**
     * Shared by every collector of pickerState. Once compareAndSet flips it to true, it never
     * resets for this instance, so the moved-at-least-once event fires at most once per instance.
     */
    private val movedAtLeastOnceSent = AtomicBoolean(false)

    /**
     * This flow is not shared, but the analytics event fires only on the first start with
     * reason 1 across all collectors.
     */
    override val pickerState: Flow<MapPickerContract.MapPickerState> =
        basicMapController.mapMovementStateEmitter.map { mapState ->
            if (mapState is MapState.Started && mapState.reason == 1 &&
                movedAtLeastOnceSent.compareAndSet(false, true)
            ) {
                FirstScreenAnalytics.event("dashboardPickupMapMovedAtLeastOnce")
            }
            // The pin label is always the text A, whatever the map state. Only the animation
            // follows the movement.
            MapPickerContract.MapPickerState(
                type = MapPickerContract.Type.Text("A"),
                animation = mapState.toAnimationState(),
            )
        }

    /**
     * Eager sharing starts collecting addressFlow as soon as the instance is built, and place
     * reads Loading until the first value arrives. mapLatest drops a mapping still in progress
     * when a newer value comes in.
     */
    override val place: StateFlow<LoadingOrData<AddressInfo>> = addressFlow
        .mapLatest { dataWrapper ->
            when (dataWrapper) {
                is LoadingOrData.Data<AddressInfo> -> LoadingOrData.Data(dataWrapper.data)
                LoadingOrData.Loading -> LoadingOrData.Loading
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingOrData.Loading)

    override fun onPickupClicked(place: Place) {
        FirstScreenAnalytics.event("dashboardPickupEdit")
        orderingParamsRepository.reset(OverviewServiceType.TAXI)
        // The stops are read back after the reset, so only the pickup changes in whatever stops
        // the reset left.
        orderingParamsRepository.stops = orderingParamsRepository.stops.copy(
            pickup = place,
        )
        navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }
}
