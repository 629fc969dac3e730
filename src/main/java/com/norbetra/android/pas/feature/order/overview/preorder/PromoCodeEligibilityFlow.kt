package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.SharedOverviewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that transforms an upstream flow of [SharedOverviewData] into a flow of [Boolean]
 * values indicating whether promo code claim is allowed for the currently selected tier.
 *
 * This flow uses a [PromoCodeEligibilityCollector] internally to map upstream values and forward
 * the mapped values to downstream collectors.
 *
 * @property source The upstream [Flow] emitting [SharedOverviewData] or `null`.
 * @property viewModel The [OrderTimePickerViewModel] providing access to the selected tier ID.
 */
internal class PromoCodeEligibilityFlow(
	private val source: Flow<SharedOverviewData?>,
	private val viewModel: OrderTimePickerViewModel,
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collection wraps the downstream collector in a fresh mapper. One Boolean is emitted
		// per upstream element, and equal consecutive values are not filtered out.
		source.collect(PromoCodeEligibilityCollector(collector, viewModel))
	}
}
