/*
 * Creates a taxi order once validation passes. The validator returns a failure reason, or null
 * when nothing blocks the order. On null, the code logs an analytics event, runs the broadcast use
 * case with the current ordering params and returns no dialog action. Any reason is returned as a
 * failed-order dialog action instead.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs

import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.toBroadcastParams
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator
import com.norbetra.android.pas.feature.order.overview.viewModel.CreateOrderUseCase
import javax.inject.Inject

class TemporaryPasTaxiOrderUseCase @Inject constructor(
    private val orderValidator: CreateOrderValidator,
    private val orderingParams: OrderingParams,
    private val createOrderBroadcastUseCase: CreateOrderBroadcastUseCase,
) : CreateOrderUseCase {

    override fun execute(
        skipNearPreorderValidation: Boolean?
    ): OrderOverviewDialogHelper.ShowDialogAction? {
        // A null flag counts as false, so the near-preorder check runs unless the caller passes
        // true.
        val reason = orderValidator.taxiOrderValidation(
            skipNearPreorderValidation == true
        )
            ?: return run {
                CoreAnalytics.event("onBroadcastBroadcast")
                createOrderBroadcastUseCase.run(
                    orderingParams.params.toBroadcastParams()
                )
                // Null tells the caller there is no dialog to show.
                null
            }
        return OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed(reason)
    }
}
