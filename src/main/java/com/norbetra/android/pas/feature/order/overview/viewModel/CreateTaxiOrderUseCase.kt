/*
 * Validates a taxi order and, if it passes, hands broadcast parameters to the component
 * configuration to create it. If it fails, it returns a dialog action with the reason.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.toBroadcastParams
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator

import javax.inject.Inject

class CreateTaxiOrderUseCase @Inject constructor(
	private val orderValidator: CreateOrderValidator,
	private val orderingParams: OrderingParams,
	private val componentConfig: OrderComponentConfig,
) : CreateOrderUseCase {
	/**
	 * A null result means the order was handed off and no dialog is needed. A non-null result
	 * describes the failure.
	 */
	override fun execute(skipNearPreorderValidation: Boolean?): OrderOverviewDialogHelper.ShowDialogAction? {
		// A null skip flag means the near-preorder check still runs.
		return when (val invalidReason = orderValidator.taxiOrderValidation(skipNearPreorderValidation ?: false)) {
			null -> {
				// create taxi order

				CoreAnalytics.event("onBroadcastBroadcast")
				componentConfig.onCreateTaxiOrder(orderingParams.params.toBroadcastParams())
				null
			}
			else -> OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed(invalidReason)
		}
	}
}
