/*
 * Turns the ride detail repository's state into the confirm-ride screen state, combined with a
 * calendar event id held in this view model. Loading the ride starts when the view model is
 * created. A successful load with the native detail type becomes screen content built by the
 * factory. The other detail types swap the navigation stack to the full ride detail and leave this
 * screen showing loading. An error offers a retry that reloads the same ride id.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.formatTitle
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.pas.rides.detail.domain.NativeRideDetailFactory
import com.norbetra.android.pas.rides.detail.domain.RideDetailRepository
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideDetailType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ConfirmRideViewModel @AssistedInject constructor(
    @Assisted private val rideId: String,
    private val rideDetailRepository: RideDetailRepository,
    private val nativeRideDetailFactory: NativeRideDetailFactory,
    private val navigator: HomeNavigator,
) : LogViewModel() {

    /**
     * Starts as null and is written only by the callback handed to the factory, so each new id
     * re-runs the combine and rebuilds the content.
     */
    private val calendarEventIdFlow = MutableStateFlow<Long?>(null)

    val uiState: StateFlow<UiModel<UiData>> =
        combine(
            rideDetailRepository.dataState,
            calendarEventIdFlow,
        ) { state, eventId ->
            when (state) {
                is DataState.Success -> {
                    val ride = state.data
                    when (ride.detailType) {
                        RideDetailType.MAIN_RIDE -> {
                            // Navigation is a side effect inside the transform, so it runs on
                            // every emission that carries this type, not just the first.
                            navigateToDetail()
                            UiModel.Loading
                        }
                        RideDetailType.TRACKING -> {
                            navigateToDetail()
                            UiModel.Loading
                        }
                        RideDetailType.NATIVE_DETAIL -> UiModel.Content(
                            toNativeData(ride, eventId)
                        )
                    }
                }
                is DataState.Error -> {
                    UiModel.Error {
                        // The retry returns nothing itself; its outcome comes back through
                        // rideDetailRepository.dataState.
                        viewModelScope.launch { rideDetailRepository.update(rideId) }
                    }
                }
                DataState.Loading -> UiModel.Loading
            }
        }.stateIn(viewModelScope, WhileSubscribedOrRetained, UiModel.Loading)

    init {
        viewModelScope.launch {
            // The ride loads at construction, so the first real state can arrive before the UI
            // collects.
            rideDetailRepository.update(rideId)
        }
    }

    fun navigateToDetail() {
        // The stack is rebuilt with Home under the Rides detail for this ride, so this confirm
        // screen is not kept in it.
        navigator.replaceAll(
            listOf(
                HomeNavigator.Screen.Home,
                HomeNavigator.Screen.Rides(RidesMode.Detail(rideId = rideId, addListToStack = true)),
            )
        )
    }

    private fun toNativeData(ride: PasRide, calendarEventId: Long?): UiData {
        val header = UiData.HeaderData(
            title = ride.formatTitle(true),
            description = ride.preOrderDisclaimerBanner?.subtitle?.completeText?.asStringHolder(),
        )
        // The lambda is the only writer of calendarEventIdFlow, which closes the loop back into
        // uiState.
        val content = nativeRideDetailFactory.create(
            ride,
            calendarEventId,
            false,
            { calendarEventIdFlow.value = it },
            null,
            null,
            null,
            null,
        )
        return UiData(headerData = header, contentData = content)
    }

    @AssistedFactory
    interface Factory {
        fun create(rideId: String): ConfirmRideViewModel
    }
}
