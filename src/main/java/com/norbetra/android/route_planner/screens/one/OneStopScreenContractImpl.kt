/*
 * Backs the one-stop screen by mapping the shared currentStops stream, within the given scope,
 * into an item for a single fixed stop id. Each emission builds a fresh item object. Edits are
 * sent back through flow.reduce as data operations, so the screen sees the changed stop only when
 * the next emission arrives.
 */
package com.norbetra.android.route_planner.screens.one

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.utils.map
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class OneStopScreenContractImpl(
    private val stopId: StopId,
    flow: MultiStopFlowProvider,
    scope: CoroutineScope
) : OneStopScreenContract,
    EventConsumer by EventConsumer.analytics {

    override val stop: StateFlow<OneStopScreenContract.ItemContract?> =
        flow.currentStops.map(scope) { stops ->
            object : OneStopScreenContract.ItemContract {

                override val id: StopId = stopId
                override val type: StopType = flow.resolveType(id)

                // Looks the stop up by the id's ordinal, so the stops collection must be indexed
                // in StopId ordinal order.
                override val stop: StopItem? = stops[id.ordinal]

                override fun update(text: String) {
                    flow.reduce(MultiStopDataReducer.DataOp.UpdateQuery(id, text))
                }

                override fun clear() {
                    flow.reduce(MultiStopDataReducer.DataOp.ClearQuery(id))
                }
            }
        }
}
