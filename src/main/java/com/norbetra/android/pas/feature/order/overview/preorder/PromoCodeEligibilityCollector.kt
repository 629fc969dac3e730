package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.SharedOverviewData

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [SharedOverviewData] values to a [Boolean] indicating
 * whether promo code claim is allowed for the currently selected tier.
 *
 * If the source data is `null`, it emits `true`.
 *
 * @property downstream The downstream [FlowCollector] that receives the promo code allowed status.
 * @property viewModel The [OrderTimePickerViewModel] providing access to the selected tier ID.
 */
internal class PromoCodeEligibilityCollector(
	private val downstream: FlowCollector<Boolean>,
	private val viewModel: OrderTimePickerViewModel,
) : FlowCollector<SharedOverviewData?> {
	override suspend fun emit(value: SharedOverviewData?) {
		// Only an explicit false disallows a promo code. Null data, no tier matching the selected
		// ID, or a null flag all yield true. The selected tier is read only when data arrives.
		val promoCodeAllowed = value?.tiers
			?.find { it.tierId == viewModel.orderingParamsRepository.selectedTierId }
			?.promoCodeClaimEligible != false
		downstream.emit(promoCodeAllowed)
	}
}
