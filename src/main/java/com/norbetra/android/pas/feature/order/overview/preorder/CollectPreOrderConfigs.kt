package com.norbetra.android.pas.feature.order.overview.preorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects multiple [GetPreorderAvailabilityUseCase.PreOrderConfig] instances from the given flow
 * and forwards them to the [PreOrderConfigCollector], which hands them to the [OrderTimePickerViewModel].
 *
 * This is a convenient extension function on [CoroutineScope] for initiating the collection process
 * within a coroutine context.
 *
 * @param flow The [Flow] emitting pre-order configurations.
 * @param viewModel The [OrderTimePickerViewModel] responsible for handling pre-order availability updates.
 */
internal suspend inline fun CoroutineScope.collectPreOrderConfigs(
	flow: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig>,
	viewModel: OrderTimePickerViewModel
) {
	// Suspends until the flow completes or this coroutine is cancelled. If the flow never ends,
	// code after this call in the same coroutine never runs.
	flow.collect(PreOrderConfigCollector(this, viewModel))
}
