/*
 * Keeps a screen state of the route's stops in step with the stops repository, and turns screen
 * events into repository changes or navigation. The state is seeded from the repository's current
 * value, then rebuilt whenever stopsFlow emits. Edits made through onEvent therefore reach the
 * screen only when the repository re-emits. Each stop is paired with a StopId by its position in
 * the list.
 */
package com.norbetra.android.route_planner.more

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.RoutePlannerNavigator
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.resolveTypeForId
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import com.norbetra.android.route_planner.repository.canConfirm
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoreStopsViewModel @AssistedInject constructor(
    private val stopsRepository: StopsRepository,
    private val navigator: RoutePlannerNavigator,
    moreStopsMapHelperFactory: MoreStopsMapHelperImpl.Factory,
) : LogViewModel() {
    /**
     * Built on first access and bound to viewModelScope, so its coroutines end when this view
     * model is cleared.
     */
    val mapHelper: MoreStopsMapHelperImpl by lazy {
        moreStopsMapHelperFactory.create(viewModelScope)
    }

    /**
     * Seeded synchronously so the first frame already shows the stops instead of waiting for the
     * collector below to start.
     */
    private val _state = MutableStateFlow(
        MoreStopsState(
            stops = stopsRepository.stopsFlow.value.toItemData(),
            canConfirm = stopsRepository.stopsFlow.value.canConfirm,
            canAdd = stopsRepository.stopsFlow.value.canAdd(),
        ),
    )

    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // All three fields are recomputed from the same emitted list, so stops, canConfirm and
            // canAdd always describe one snapshot.
            stopsRepository.stopsFlow.collectLatest { stopItems ->
                _state.update {
                    it.copy(
                        stops = stopItems.toItemData(),
                        canConfirm = stopItems.canConfirm,
                        canAdd = stopItems.canAdd(),
                    )
                }
            }
        }
    }

    /**
     * Add, Remove and Move only change repository data and leave the state to the flow. Update
     * opens a picker for that stop instead of editing it here.
     */
    fun onEvent(event: MoreStopsEvent) {
        when (event) {
            is MoreStopsEvent.Back -> navigator.navigate(NavOp.Back)
            is MoreStopsEvent.Add -> stopsRepository.update(DataOp.Add)
            is MoreStopsEvent.Update -> navigator.navigate(NavOp.ListPick(event.id))
            is MoreStopsEvent.Remove -> stopsRepository.update(DataOp.Remove(event.id))
            is MoreStopsEvent.Move -> stopsRepository.update(DataOp.Move(event.from, event.to))
            is MoreStopsEvent.Confirm -> {
                Analytics.eventRouteConfirmed()
                navigator.navigate(NavOp.ConfirmRoute)
            }
        }
    }

    /**
     * Delegation lets the multi-stop event helpers send through the shared analytics consumer.
     */
    private object Analytics : MultiStopEventConsumer, EventConsumer by EventConsumer.analytics

    @AssistedFactory
    interface Factory {
        fun create(): MoreStopsViewModel
    }
}

/**
 * Ids come from positions: three stops take the first three StopId entries. A moved stop therefore
 * takes the id of its new slot.
 */
private fun ImmutableList<StopItem>.toItemData(): ImmutableList<ItemData> = mapIndexed { index, stopItem ->
    ItemData(
        id = StopId.entries[index],
        type = resolveTypeForId(StopId.entries[index]),
        stop = stopItem,
    )
}.toImmutableList()

// Another stop fits only while a StopId is still free for it.
private fun ImmutableList<StopItem>.canAdd() = (lastIndex < StopId.entries.lastIndex)
