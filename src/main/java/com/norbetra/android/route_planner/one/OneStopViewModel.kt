/*
 * Runs the screen for entering one stop of a route. The initial OneStopState is built from the
 * stops repository's current value and the suggestions helper. The init block then keeps it in
 * step by collecting both flows. Events from the screen go out to the repository as DataOp
 * changes, to the suggestions helper, or to the navigator. Query edits reach the state only
 * through the repository's stopsFlow. Because _state reads suggestionsHelper while it is built,
 * the lazy property must stay declared above it, or its delegate would still be null.
 */
package com.norbetra.android.route_planner.one

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.RoutePlannerNavigator
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import com.norbetra.android.route_planner.repository.canConfirm
import com.norbetra.android.route_planner.repository.resolveTypeForId
import com.norbetra.android.route_planner.suggestions.SuggestionsHelper
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AssistedInject
class OneStopViewModel(
    @Assisted private val stopId: StopId,
    private val stopsRepository: StopsRepository,
    private val params: RoutePlannerInputParams,
    private val suggestionsHelperFactory: SuggestionsHelper.Factory,
    private val navigator: RoutePlannerNavigator,
) : LogViewModel() {
    @AssistedFactory
    fun interface Factory {
        fun create(stopId: StopId): OneStopViewModel
    }

    /**
     * Bound to viewModelScope and this stop, so its suggestion work is cancelled when the view
     * model is cleared; it is first created while _state is initialised.
     */
    private val suggestionsHelper: SuggestionsHelper by lazy {
        suggestionsHelperFactory.create(
            viewModelScope,
            stopId,
            params.serviceType,
            null,
        )
    }

    /**
     * Seeded from the repository's current value so the screen has a complete state before either
     * collector in init runs.
     */
    private val _state = MutableStateFlow(
        OneStopState(
            stopsRepository.stopsFlow.value.toStopData(),
            title(),
            suggestionsHelper.loading.value,
            stopsRepository.stopsFlow.value.canConfirm,
            params.navigationIcon,
        )
    )
    val state: StateFlow<OneStopState> = _state.asStateFlow()

    val suggestions: StateFlow<SuggestionsListData> = suggestionsHelper.listData

    /**
     * Clear and Update do not change _state here; the edited query comes back through the
     * stopsFlow collector, which rebuilds stop and canConfirm.
     */
    fun onEvent(event: OneStopEvent) {
        when (event) {
            is OneStopEvent.Clear -> stopsRepository.update(DataOp.ClearQuery(stopId))

            is OneStopEvent.Update -> stopsRepository.update(DataOp.UpdateQuery(stopId, event.text))

            is OneStopEvent.Suggestion -> suggestionsHelper.onEvent(event.event)

            is OneStopEvent.OnBack -> navigator.navigate(NavOp.Back)
        }
    }

    /**
     * Called only when the initial state is built; the collectors never copy a new title, so a
     * later change of this stop's type leaves the title as it was.
     */
    private fun title(): StringResource {
        val stopType = stopsRepository.stopsFlow.value.resolveTypeForId(stopId)
        val resId = when (stopType) {
            StopType.Stop -> R.string.multistop_title_enter_stop
            StopType.Destination -> R.string.multistop_title_enter_destination
            StopType.Pickup -> R.string.multistop_title_enter_pickup
        }
        return StringResource(resId)
    }

    init {
        viewModelScope.launch {
            // Only loading is copied, so a change from the helper cannot overwrite the stop data
            // set by the other collector.
            suggestionsHelper.loading.collectLatest { loading ->
                _state.update { it.copy(loading = loading) }
            }
        }

        viewModelScope.launch {
            // Each emitted stops list replaces the whole stop item, read at stopId's ordinal,
            // together with canConfirm.
            stopsRepository.stopsFlow.collectLatest { data ->
                _state.update {
                    it.copy(
                        stop = data.toStopData(),
                        canConfirm = data.canConfirm,
                    )
                }
            }
        }
    }

    // The stop type is resolved against the repository's current stops, the item against the receiver.
    private fun ImmutableList<StopItem>.toStopData() = OneStopState.ItemData(
        stopId,
        stopsRepository.stopsFlow.value.resolveTypeForId(stopId),
        this[stopId.ordinal],
    )
}
