/*
 * Maps each pre-order availability config emission to whether the schedule dialog should open,
 * changing the holder's pending preOrderAction as a side effect. distinctUntilChanged collapses
 * consecutive true results, so back-to-back qualifying configs emit Unit only once.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ShouldOpenScheduleDialogUseCase @Inject constructor(
    private val paramsHolder: OrderingParamsHolder,
    preOrderConfig: GetPreorderAvailabilityUseCase,
) {

    // Emits whenever the schedule dialog should be opened; resets or advances the pending pre-order action on the way.
    val flow: Flow<Unit> = preOrderConfig.config
        .map {
            val action = paramsHolder.preOrderAction
            if (action is PreOrderAction.ShowDialog) {
                // Moving to ShowingDialog keeps selectFlightOption and stops later configs from
                // taking this branch again.
                paramsHolder.preOrderAction = PreOrderAction.ShowingDialog(action.selectFlightOption)
                true
            } else if (action is PreOrderAction.CheckValidity && it != null) {
                // Reached only for CheckValidity with a non-null config; anything else yields
                // false and leaves the action as it is.
                if (it.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE) {
                    paramsHolder.preOrderAction = null
                    true
                } else if (!it.preOrderAvailability.flightNumberAllowed && (paramsHolder.orderTime as? OrderTime.Date)?.flightNumber != null) {
                    // A flight number set on the scheduled time while the config disallows flight
                    // numbers also clears the action.
                    paramsHolder.preOrderAction = null
                    true
                } else false
            } else false
        }
        .distinctUntilChanged()
        .filter { it }
        .map {}
}
