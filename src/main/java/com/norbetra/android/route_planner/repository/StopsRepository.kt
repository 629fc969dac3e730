/*
 * Holds the ordered stop list for one route planner scope, seeded from the input params, and
 * publishes it as a read-only StateFlow. Callers change the list only through update. Each update
 * copies the current list, applies one DataOp and stores a new persistent list, so collectors
 * never see a half-applied edit. Remove, UpdatePlace, UpdateQuery and ClearQuery do nothing when
 * the id's ordinal falls outside the list.
 */
package com.norbetra.android.route_planner.repository

import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.di.RoutePlannerScope
import com.norbetra.android.route_planner.models.StopItem
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Inject
@SingleIn(RoutePlannerScope::class)
class StopsRepository(params: RoutePlannerInputParams) {
    /**
     * Backing state is replaced as a whole on every update and never mutated in place.
     */
    private val _stopsFlow: MutableStateFlow<ImmutableList<StopItem>> = MutableStateFlow(params.initialItems.toPersistentList())

    val stopsFlow: StateFlow<ImmutableList<StopItem>> = _stopsFlow.asStateFlow()

    // Stop ids map to list positions through their ordinal.
    fun update(dataOp: DataOp) {
        // MutableStateFlow.update may rerun this lambda when another writer changes the value
        // concurrently, so the transformation must have no side effects.
        _stopsFlow.update { expFrom ->
            expFrom.toMutableList()
                .let { list ->
                    when (dataOp) {
                        // Appends a placeholder at the end, so [A, B] becomes [A, B, Placeholder].
                        DataOp.Add -> list + StopItem.Placeholder
                        // Reverses the whole order: with three stops, the first and last trade
                        // places and the middle one stays put.
                        DataOp.Swap -> list.reversed()
                        // Restores each Query that has a fallback to the item it replaced; a Query
                        // without a fallback stays as it is.
                        DataOp.RevertQueries -> list.map { stopItem ->
                            when (stopItem) {
                                is StopItem.Query -> stopItem.fallback ?: stopItem
                                else -> stopItem
                            }
                        }

                        is DataOp.Move -> list.apply {
                            // Removal happens before insertion, so for [x, y, z], moving 0 to 2
                            // gives [y, z] and then [y, z, x].
                            val item = removeAt(dataOp.from.ordinal)
                            add(dataOp.to.ordinal, item)
                        }

                        is DataOp.Remove -> list.apply {
                            val index = dataOp.id.ordinal
                            if (index in indices) removeAt(index)
                        }

                        is DataOp.UpdatePlace -> list.apply {
                            // The slot becomes an editable Resolved place, and its stopInfo
                            // carries over only if the slot already held a Resolved item.
                            val index: Int = dataOp.id.ordinal
                            if (index in indices) set(
                                index = index,
                                element = StopItem.Resolved(
                                    place = dataOp.place,
                                    editable = true,
                                    stopInfo = (list[index] as? StopItem.Resolved)?.stopInfo
                                )
                            )
                        }

                        is DataOp.UpdateQuery -> list.apply {
                            // Editing a Query changes only its text, while any other item is kept
                            // as the fallback so RevertQueries can bring it back.
                            val index = dataOp.id.ordinal
                            if (index in indices) set(
                                index = index,
                                element = when (val stopItem = list[index]) {
                                    is StopItem.Query -> stopItem.copy(text = dataOp.query)
                                    else -> StopItem.Query(text = dataOp.query, fallback = stopItem)
                                }
                            )
                        }

                        is DataOp.ClearQuery -> list.apply {
                            // Wraps items the same way as UpdateQuery but with empty text, so a
                            // cleared stop can still be restored.
                            val index = dataOp.id.ordinal
                            if (index in indices) set(
                                index = index,
                                element = when (val stopItem = list[index]) {
                                    is StopItem.Query -> stopItem.copy(text = "")
                                    else -> StopItem.Query(text = "", fallback = stopItem)
                                }
                            )
                        }
                    }
                }
                .toPersistentList()
        }
    }
}
