/*
 * Diffs the old and new stop lists by stop id into the changes a route change request carries.
 * Each new stop comes first, as ADDED, MODIFIED or NOT_MODIFIED. Old stops whose id is missing
 * from the new list follow as REMOVED.
 */
@file:JvmName("ChangeRouteUseCaseKt")

package com.norbetra.android.change_route.usecases

import com.norbetra.android.core.utils.toPosition
import com.norbetra.android.open_api.generated.models.TaxiStopChange
import com.norbetra.android.open_api.generated.models.TaxiStopChangeType
import com.norbetra.android.route_planner.models.StopItem

fun createListOfChanges(
    oldList: List<StopItem.Resolved>,
    newList: List<StopItem.Resolved>,
): List<TaxiStopChange> {
    return buildList {
        for (stop in newList) {
            val stopPosition = stop.place.toPosition()
            val stopId = stop.stopInfo?.id

            // check the same stop in old stops
            val oldStop = oldList.firstOrNull { it.stopInfo?.id == stopId }
            val oldStopPosition = oldStop?.place?.toPosition()

            val change = when {
                oldStop == null -> TaxiStopChange(
                    changeType = TaxiStopChangeType.ADDED,
                    newPosition = stopPosition,
                )

                // Example: old stop A at P and new stop A at Q give MODIFIED with id A and
                // position Q, while equal positions give NOT_MODIFIED with no position.
                oldStopPosition != stopPosition -> TaxiStopChange(
                    changeType = TaxiStopChangeType.MODIFIED,
                    taxiStopId = stopId,
                    newPosition = stopPosition,
                )

                else -> TaxiStopChange(
                    changeType = TaxiStopChangeType.NOT_MODIFIED,
                    taxiStopId = stopId,
                )
            }
            add(change)
        }

        // check removed stops
        for (oldStop in oldList) {
            val stopId = oldStop.stopInfo?.id

            // check the same stop in new stops
            val stopExist = newList.any { it.stopInfo?.id == stopId }

            if (!stopExist) {
                add(TaxiStopChange(changeType = TaxiStopChangeType.REMOVED, taxiStopId = stopId))
            }
        }
    }
}

/**
 * A stop with no stopInfo counts as not finished.
 */
internal val StopItem.Resolved.finished: Boolean
    get() = stopInfo?.finished == true
