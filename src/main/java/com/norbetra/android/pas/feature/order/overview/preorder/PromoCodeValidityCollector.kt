package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.promocode.PromoCodeUnavailableReason
import com.norbetra.android.core.promocode.ShownPromoCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [ShownPromoCode] updates and computes the corresponding pre-order warning data.
 *
 * This collector receives promo-code values and, if the promo code is unavailable
 * due to a single reason (either before validity start or after validity end),
 * it extracts the relevant date. The [OrderTimePickerState] is then updated via
 * the [PromoCodeWarningUpdate] lambda in every case.
 *
 * @property scope The [CoroutineScope] the collection runs in; not used in this implementation.
 * @property viewModel The [OrderTimePickerViewModel] whose state is updated with warning data.
 */
internal class PromoCodeValidityCollector(
	private val scope: CoroutineScope,
	private val viewModel: OrderTimePickerViewModel
) : FlowCollector<ShownPromoCode?> {
	override suspend fun emit(value: ShownPromoCode?) {
		// Only an Unavailable code with exactly one reason can yield a date. Null, an available
		// code, zero reasons or several reasons all give null here.
		val singleReason = (value as? ShownPromoCode.Unavailable)
			?.reasons
			?.singleOrNull()

		val validFrom = singleReason
			?.takeIf { it is PromoCodeUnavailableReason.BeforeValidityStart }
			?.let { value.promoCodeClaim.validFrom }

		val validTo = singleReason
			?.takeIf { it is PromoCodeUnavailableReason.AfterValidityEnd }
			?.let { value.promoCodeClaim.validTo }

		// This runs on every emission, null included, so an earlier warning is replaced by none
		// when both dates are null.
		viewModel.updateState(
			PromoCodeWarningUpdate(
				PromoCodeValidityWarningData.invoke(
					forAlreadyScheduledRide = false,
					promoCodeValidFrom = validFrom,
					promoCodeValidUntil = validTo,
					dateTimeFormatter = viewModel.dateTimeFormatter
				)
			)
		)
	}
}
