/*
 * Runs the two-input route screen. It keeps TwoStopsState in a MutableStateFlow, copies the
 * repository's stops and the suggestions helper's loading flag into it, and turns each
 * TwoStopsEvent into a repository operation, a suggestions call, navigation or a focus change.
 * Stop data enters the state only through the stopsFlow collector, so changes made in onEvent
 * appear once that flow emits. Focus is handled only here: it starts in getInitialFocusedInput,
 * moves on SetFocusedInput and SwapStops, and advances after a place is confirmed.
 */
package com.norbetra.android.route_planner.two

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import kotlinx.collections.immutable.ImmutableList
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.RoutePlannerNavigator
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.resolveTypeForId
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import com.norbetra.android.route_planner.repository.canConfirm
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The first item becomes the pickup (A), the second the destination (B).
internal fun ImmutableList<StopItem>.toStops(): TwoStopsState.Stops {
    // first() throws on an empty list and get(1) throws with fewer than two items; items after
    // index 1 are ignored. The ids are always A and B, whatever the items hold.
    val pickup = first()
    val destination = get(1)
    return TwoStopsState.Stops(
        pickup = TwoStopsState.ItemData(StopId.A, pickup, pickup.editable),
        destination = TwoStopsState.ItemData(StopId.B, destination, destination.editable),
    )
}

/**
 * NONE also maps to A, so swapping with nothing focused focuses the pickup.
 */
internal fun TwoStopsState.FocusedInput.swap(): TwoStopsState.FocusedInput = when (this) {
    TwoStopsState.FocusedInput.A -> TwoStopsState.FocusedInput.B
    else -> TwoStopsState.FocusedInput.A
}

internal fun RoutePlannerInputParams.toLocalParams(): TwoStopsState.LocalParams {
    return when (serviceType) {
        // TAXI and ELITE share the same labels and allow adding stops; DELIVERY uses its own
        // labels and does not.
        OverviewServiceType.TAXI, OverviewServiceType.ELITE -> TwoStopsState.LocalParams(
            canAddStop = true,
            pickupResId = R.string.multistop_title_enter_pickup,
            destinationResId = R.string.multistop_title_enter_destination,
        )
        OverviewServiceType.DELIVERY -> TwoStopsState.LocalParams(
            canAddStop = false,
            pickupResId = R.string.first_screen_delivery_pickup,
            destinationResId = R.string.first_screen_delivery_destination,
        )
    }
}

@AssistedInject
class TwoStopsViewModel(
    @Assisted private val initialStopId: StopId,
    private val suggestionsHelperFactory: SuggestionsHelper.Factory,
    private val params: RoutePlannerInputParams,
    private val stopsRepository: StopsRepository,
    private val navigator: RoutePlannerNavigator,
) : LogViewModel() {

    /**
     * Computed once from the repository's stops at construction, keyed by params.stopId rather
     * than initialStopId, and used only for the creation analytics event.
     */
    private val stopType: StopType = stopsRepository.stopsFlow.value.resolveTypeForId(params.stopId)

    /**
     * Although lazy, it is built during construction, because suggestions reads listData. That
     * happens after _state and state exist, so an early call to onPlaceConfirmed finds them set.
     */
    private val suggestionsHelper: SuggestionsHelper by lazy {
        suggestionsHelperFactory.create(
            scope = viewModelScope,
            initialId = initialStopId,
            serviceType = params.serviceType,
            placeConfirmedListener = ::onPlaceConfirmed,
        )
    }

    /**
     * Stops come from the current snapshot; loading stays true and canConfirm stays false until
     * the collectors in init deliver their first values.
     */
    private val _state = MutableStateFlow(
        TwoStopsState(
            stops = stopsRepository.stopsFlow.value.toStops(),
            focusedInput = getInitialFocusedInput(),
            navigationIcon = params.navigationIcon,
            localParams = params.toLocalParams(),
        ),
    )
    val state: StateFlow<TwoStopsState> = _state.asStateFlow()

    val suggestions: StateFlow<SuggestionsListData> = suggestionsHelper.listData

    init {
        viewModelScope.launch {
            suggestionsHelper.loading.collectLatest { loading ->
                _state.update {
                    it.copy(loading = loading)
                }
            }
        }

        viewModelScope.launch {
            // Each emission replaces both stops and recomputes canConfirm. Focus is left as it is,
            // so after a swap the focus set in onEvent is kept.
            stopsRepository.stopsFlow.collectLatest { stops ->
                _state.update {
                    it.copy(
                        stops = stops.toStops(),
                        canConfirm = stops.canConfirm,
                    )
                }
            }
        }

        // Sent once per ViewModel instance.
        Analytics.eventOrderCreation(stopType)
    }

    fun onEvent(event: TwoStopsEvent) {
        when (event) {
            TwoStopsEvent.AddStop -> {
                stopsRepository.update(DataOp.Add)
            }
            is TwoStopsEvent.Clear -> {
                stopsRepository.update(DataOp.ClearQuery(event.stopId))
            }
            TwoStopsEvent.Confirm -> {
                Analytics.eventRouteConfirmed()
                navigator.navigate(NavOp.ConfirmRoute)
            }
            is TwoStopsEvent.SetFocusedInput -> {
                // Choosing the input that already has focus does nothing, so it neither reverts
                // queries nor writes state.
                if (state.value.focusedInput != event.focusedInput) {
                    stopsRepository.update(DataOp.RevertQueries)
                    _state.update {
                        it.copy(focusedInput = event.focusedInput)
                    }
                }
            }
            is TwoStopsEvent.SetSuggestionId -> {
                suggestionsHelper.setId(event.stopId)
            }
            is TwoStopsEvent.Suggestion -> {
                suggestionsHelper.onEvent(event.event)
            }
            TwoStopsEvent.SwapStops -> {
                // Queries are reverted before Swap, so the swap acts on the reverted values. Focus
                // is flipped to follow the stop that moved: if A had focus, B has it after the
                // swap.
                stopsRepository.update(DataOp.RevertQueries)
                stopsRepository.update(DataOp.Swap)
                _state.update {
                    it.copy(focusedInput = it.focusedInput.swap())
                }
            }
            is TwoStopsEvent.Update -> {
                stopsRepository.update(DataOp.UpdateQuery(event.stopId, event.text))
            }
            is TwoStopsEvent.OnBack -> {
                navigator.navigate(NavOp.Back)
            }
            TwoStopsEvent.OnPlaceConfirmed -> {
                onPlaceConfirmed()
            }
        }
    }

    // Moves focus to the other input while that one has no resolved place yet.
    private fun onPlaceConfirmed() {
        val pickupStop = state.value.stops.pickup.stop
        val pickupStopResolved = pickupStop is StopItem.Resolved

        val destinationStop = state.value.stops.destination.stop
        val destinationStopResolved = destinationStop is StopItem.Resolved

        // The resolved flags are read once before update, from the last stops the collector copied
        // into the state.
        _state.update {
            val focusedInput = it.focusedInput

            val newInput = when {
                focusedInput == TwoStopsState.FocusedInput.A && !destinationStopResolved -> {
                    TwoStopsState.FocusedInput.B
                }
                focusedInput == TwoStopsState.FocusedInput.B && !pickupStopResolved -> {
                    TwoStopsState.FocusedInput.A
                }
                else -> return
            }

            it.copy(focusedInput = newInput)
        }
    }

    /**
     * If preselectInput is false, the result is NONE. Otherwise an initialStopId that matches a
     * stop focuses that input. Any other id focuses the first unresolved stop, for example B when
     * only the pickup is resolved, and A when both are resolved.
     */
    private fun getInitialFocusedInput(): TwoStopsState.FocusedInput {
        return when (params.preselectInput) {
            true -> {
                val stops = stopsRepository.stopsFlow.value.toStops()
                val pickupStop = stops.pickup.stop
                val destinationStop = stops.destination.stop
                val pickupStopResolved = pickupStop is StopItem.Resolved
                val destinationStopResolved = destinationStop is StopItem.Resolved
                // toStops always gives the ids A and B, so this compares initialStopId against
                // those two ids.
                when (initialStopId) {
                    stops.pickup.id -> {
                        TwoStopsState.FocusedInput.A
                    }
                    stops.destination.id -> {
                        TwoStopsState.FocusedInput.B
                    }
                    else -> {
                        val unresolvedInput = when {
                            !pickupStopResolved -> {
                                TwoStopsState.FocusedInput.A
                            }
                            !destinationStopResolved -> {
                                TwoStopsState.FocusedInput.B
                            }
                            else -> {
                                TwoStopsState.FocusedInput.A
                            }
                        }
                        unresolvedInput
                    }
                }
            }
            false -> TwoStopsState.FocusedInput.NONE
        }
    }

    /**
     * Only initialStopId is supplied when the ViewModel is created; the other constructor
     * parameters are injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            initialStopId: StopId,
        ): TwoStopsViewModel
    }

    /**
     * It forwards EventConsumer calls to EventConsumer.analytics and also implements
     * MultiStopEventConsumer.
     */
    private object Analytics : EventConsumer by EventConsumer.analytics, MultiStopEventConsumer
}
