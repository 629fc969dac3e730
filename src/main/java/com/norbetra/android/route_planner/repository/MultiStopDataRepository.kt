/*
 * Holds the ordered list of route stops and turns each MultiStopDataReducer operation into a new
 * immutable list, which it publishes through a StateFlow. reduce builds the next list from
 * stopsList with a when over the operation, then stores it both in stopsList and in _stops, so
 * collectors of stops and callers of resolveType work from the same list. Operations that address
 * a single stop use the StopId ordinal as the list index.
 */
package com.norbetra.android.route_planner.repository

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.models.resolveTypeForId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MultiStopDataRepository(initialStops: List<StopItem>) : MultiStopDataReducer {

    /**
     * Plain copy of the current list, kept in step with _stops by reduce and read by resolveType.
     */
    private var stopsList = initialStops
    private val _stops = MutableStateFlow(initialStops)

    val stops: StateFlow<List<StopItem>> = _stops.asStateFlow()

    override fun reduce(dataOp: MultiStopDataReducer.DataOp) {
        val list = when (dataOp) {
            is MultiStopDataReducer.DataOp.Add -> {
                stopsList + StopItem.Placeholder
            }

            is MultiStopDataReducer.DataOp.Remove -> {
                // Removes the stop at the id's index. An index past the end
                // throws.
                stopsList.toMutableList().apply { removeAt(dataOp.id.ordinal) }
            }

            is MultiStopDataReducer.DataOp.Swap -> {
                // Reverses the whole list, so two stops trade places and [A, B, C] becomes [C, B,
                // A].
                stopsList.reversed()
            }

            is MultiStopDataReducer.DataOp.UpdatePlace -> {
                stopsList.update(dataOp.id.ordinal) {
                    StopItem.Resolved(
                        dataOp.place,
                        true,
                        (it as? StopItem.Resolved)?.stopInfo // keep StopInfo of the replaced stop
                    )
                }
            }

            is MultiStopDataReducer.DataOp.Move -> {
                val stops = stopsList.toMutableList()
                // The removal happens before the insert, so `to` indexes the shortened list; with
                // [A, B, C], moving from 0 to 2 gives [B, C, A].
                val item = stops.removeAt(dataOp.from.ordinal)
                stops.add(dataOp.to.ordinal, item)
                stops
            }

            is MultiStopDataReducer.DataOp.RevertQueries -> {
                // A Query with a fallback goes back to the item it replaced; a Query without one
                // stays as it is.
                stopsList.map { (it as? StopItem.Query)?.fallback ?: it }
            }

            is MultiStopDataReducer.DataOp.UpdateQuery -> {
                stopsList.update(dataOp.id.ordinal) {
                    // An existing Query keeps its original fallback, so editing the text several
                    // times still reverts to the item from before the first edit.
                    if (it is StopItem.Query) it.copy(text = dataOp.query)
                    else StopItem.Query(dataOp.query, fallback = it)
                }
            }

            is MultiStopDataReducer.DataOp.ClearQuery -> {
                stopsList.update(dataOp.id.ordinal) {
                    if (it is StopItem.Query) it.copy(text = "")
                    else StopItem.Query(text = "", fallback = it)
                }
            }
        }
        // stopsList is assigned before the emission, so resolveType called after the emission sees
        // the list that was emitted.
        stopsList = list
        _stops.value = list
    }
    fun resolveType(stopId: StopId): StopType = stopsList.resolveTypeForId(stopId)
}
