/*
 * Validates courier ordering and, if that passes, opens the delivery form for sending a package.
 * Otherwise it reports the validation failure.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderValidator
import com.norbetra.android.open_api.generated.models.DeliveryServiceType

import javax.inject.Inject

class CreateSendOrderUseCase @Inject constructor(
	private val validator: CreateOrderValidator,
	private val orderingParams: OrderingParams,
) : CreateOrderUseCase {
	override fun execute(skipNearPreorderValidation: Boolean?): OrderOverviewDialogHelper.ShowDialogAction {
		return when (val validation = validator.courierValidation()) {
			null -> {
				CoreAnalytics.event("deliveryDetailsForm")
				// Keeps the existing parameters only if they are already of the SEND type. RECEIVE
				// parameters, for example, are cleared, so the form starts without them.
				if (orderingParams.deliveryParams?.deliveryServiceType != DeliveryServiceType.SEND) {
					orderingParams.deliveryParams = null
				}
				// The form gets either the kept SEND parameters or null.
				OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog(orderingParams.deliveryParams)
			}
			else -> OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed(validation)
		}
	}
}
