/*
 * Turns a selected shortcut position into a taxi order by resetting the ordering parameters for
 * taxi and storing the current pickup with the position as the only drop-off. It then navigates
 * according to whether a pickup is known.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.models.StopId

import kotlinx.coroutines.CoroutineScope

internal class ShortcutSelectedAction(
    private val position: Position,
    private val model: FirstScreenViewModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val type = OverviewServiceType.TAXI // we will always use taxi
        // The single drop-off is built from the shortcut position and tagged with the same taxi
        // type used for the reset.
        val dropOffs = listOf(AddressPlace(position.toLocationAndAddress(), type))
        model.orderingParamsRepository.reset(type)
        model.orderingParamsRepository.setStops(
            Stops(
                pickup = model.currentPickup,
                dropOffs = dropOffs,
            ))

        // without a pickup go to the route planner, otherwise confirm the place or go to the overview
        if (model.currentPickup == null) {
            // The stops were still saved with a null pickup, and the route planner opens at stop
            // A.
            model.navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
        } else {
            // The check runs with the destination included, and a null result leads to the
            // overview.
            model.checkGuidedAreaConfirmationUseCase(excludeDestination = false)?.let {
                model.navigator.performNavigation(NavOp.GoToConfirmPlace(it))
            } ?: model.navigator.performNavigation(NavOp.GoToOverview)
        }
    }
}
