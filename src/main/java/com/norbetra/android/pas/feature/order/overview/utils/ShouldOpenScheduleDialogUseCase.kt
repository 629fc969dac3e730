/*
 * Turns each preorder-availability config emission into a signal to open the schedule dialog. Each
 * config is reduced to a boolean by reading the pending pre-order action in
 * OrderingParamsRepository, which the check may also rewrite. Repeated results are collapsed, and
 * only true results reach collectors as Unit.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@Inject
class ShouldOpenScheduleDialogUseCase(
    private val orderingParamsRepository: OrderingParamsRepository,
    preOrderConfig: GetPreorderAvailabilityUseCase,
) {
    // Emits whenever the schedule dialog should be opened, updating the pending pre-order action.
    val flow: Flow<Unit> = preOrderConfig.config
        .map { config ->
            val action = orderingParamsRepository.preOrderAction
            when {
                action is PreOrderAction.ShowDialog -> {
                    // Moving to ShowingDialog keeps the flight option, and a later config emission
                    // can no longer hit this branch.
                    orderingParamsRepository.preOrderAction = PreOrderAction.ShowingDialog(action.selectFlightOption)
                    true
                }
                // CheckValidity is acted on only when a config exists and order-now is available;
                // otherwise the result is false.
                action is PreOrderAction.CheckValidity && config != null && config.orderNowAvailability.isAvailable() -> {
                    when {
                        // Pre-ordering is not available, so the pending action is cleared and the
                        // dialog opens.
                        config.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> {
                            orderingParamsRepository.preOrderAction = null
                            true
                        }
                        // A chosen date that carries a flight number, under a config that
                        // disallows flight numbers, also clears the action and opens the dialog.
                        !config.preOrderAvailability.flightNumberAllowed &&
                            (orderingParamsRepository.orderTime as? OrderTime.Date)?.flightNumber != null -> {
                            orderingParamsRepository.preOrderAction = null
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }
        .distinctUntilChanged()
        .mapNotNull {
            // After distinctUntilChanged, two true results in a row yield one Unit; a false must
            // come between them to emit again.
            if (it) {
                Unit
            } else {
                null
            }
        }
}
