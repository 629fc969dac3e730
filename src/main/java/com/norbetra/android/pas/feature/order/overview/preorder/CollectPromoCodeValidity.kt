package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.promocode.ShownPromoCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [ShownPromoCode] values from the provided flow and forwards them to
 * [PromoCodeValidityCollector], which updates the [OrderTimePickerViewModel] state
 * with computed warning data.
 *
 * This is a suspending extension on [CoroutineScope] for collecting promo-code values
 * within a coroutine context.
 *
 * @param flow The [Flow] emitting nullable [ShownPromoCode] values.
 * @param viewModel The [OrderTimePickerViewModel] whose state is updated with promo-code validity warning data.
 */
internal suspend inline fun CoroutineScope.collectPromoCodeValidity(
	flow: Flow<ShownPromoCode?>,
	viewModel: OrderTimePickerViewModel
) {
	// Suspends until the flow completes. Each emission, null included, rewrites the warning data,
	// so the state reflects only the latest promo code.
	flow.collect(PromoCodeValidityCollector(this, viewModel))
}
