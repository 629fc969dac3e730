/*
 * Adapts MultiStopFlowProvider to MoreStopsScreenContract. The stop list and flags are StateFlows
 * derived from the provider's flows within the given scope. Every user action goes back through
 * flow.reduce as a DataOp or NavOp, so the provider holds all state.
 */
package com.norbetra.android.route_planner.screens.more

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.utils.map
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer.DataOp
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer.NavOp
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class MoreStopsScreenContractImpl(
    private val flow: MultiStopFlowProvider,
    scope: CoroutineScope,
) : MoreStopsScreenContract, EventConsumer by EventConsumer.analytics {

    override val canConfirm: StateFlow<Boolean> = flow.canConfirm

    override val stops: StateFlow<List<MoreStopsScreenContract.ItemContract>> = flow.currentStops
        .map(scope) {
            // Ids are positional: item i takes StopId.entries[i], so ids follow list order and
            // shift after a Remove or Move. A list longer than StopId.entries would fail here.
            it.mapIndexed { i, item ->
                object : MoreStopsScreenContract.ItemContract {

                    override val id: StopId = StopId.entries[i]
                    override val type: StopType = flow.resolveType(id)
                    override val stop: StopItem = item

                    override fun update() = flow.reduce(NavOp.ListPick(id))
                    override fun remove() = flow.reduce(DataOp.Remove(id))
                }
            }
        }

    override val canAdd: StateFlow<Boolean> = flow.currentStops
        .map(scope) { it.lastIndex < StopId.entries.lastIndex }

    override fun move(from: StopId, to: StopId) = flow.reduce(DataOp.Move(from, to))
    override fun addStop() = flow.reduce(DataOp.Add)
    override fun confirm() = flow.reduce(NavOp.ConfirmRoute)
}
