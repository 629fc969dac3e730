/*
 * Creates a scheduled order for a given time after validation passes. It turns the client's
 * callback result into one dialog action for the caller.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator
import com.norbetra.android.pas.feature.order.preorder.PreorderClient
import com.norbetra.api.model.taxi.order.PasTaxiOrder

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CreatePreorderUseCase @Inject constructor(
	private val orderingParams: OrderingParams,
	private val orderValidator: CreateOrderValidator,
	private val preorderClient: PreorderClient,
	private val createOrderEventBus: CreateOrderEventBus,
) {

	/**
	 * Suspends until the preorder client calls back. If validation fails, it returns
	 * CreateOrderFailed immediately without contacting the client.
	 */
	suspend fun execute(
		time: ZonedDateTime,
	): OrderOverviewDialogHelper.ShowDialogAction = when (val validation = orderValidator.preorderValidation()) {
		// The continuation may be resumed only once. Each callback path resumes exactly once, and
		// a second callback would throw. If no callback arrives, the caller stays suspended.
		null -> suspendCoroutine { cont ->
			preorderClient.createPreorder(
				time = time,
				callback = object : PreorderClient.CreatePreorderCallback {
					override fun onPreorderCreated(pasTaxiOrder: PasTaxiOrder) {
						CoreAnalytics.event("onScheduleRideSuccess")
						cont.resume(OrderOverviewDialogHelper.ShowDialogAction.PreorderCreated(pasTaxiOrder))
						// Resets the ordering flow only after a successful creation. Failures
						// leave the flow as it is.
						createOrderEventBus.emitEvent(CreateOrderEventBus.Event.ResetFlow)
					}

					override fun onPreorderCreateFailed(reason: CreatePreorderFailedReason) {
						cont.resume(OrderOverviewDialogHelper.ShowDialogAction.PreorderCreateFailed(reason))
					}
				},
			)
		}
		else -> OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed(validation)
	}
}
