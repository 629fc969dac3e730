package com.norbetra.android.pas.feature.order.overview.preorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pre-order configuration updates and forwards them to the [OrderTimePickerViewModel].
 *
 * This collector is responsible for receiving instances of
 * [GetPreorderAvailabilityUseCase.PreOrderConfig] and passing them to the ViewModel's
 * [OrderTimePickerViewModel.handlePreorderAvailability] method.
 *
 * @property scope The [CoroutineScope] the collection runs in; not used in this implementation.
 * @property viewModel The [OrderTimePickerViewModel] instance that handles pre-order availability.
 */
internal class PreOrderConfigCollector(
	private val scope: CoroutineScope,
	private val viewModel: OrderTimePickerViewModel
) : FlowCollector<GetPreorderAvailabilityUseCase.PreOrderConfig> {
	/**
	 * Called once per upstream element, in order. Collection suspends until
	 * handlePreorderAvailability returns, so a slow handler delays the next configuration.
	 */
	override suspend fun emit(value: GetPreorderAvailabilityUseCase.PreOrderConfig) {
		viewModel.handlePreorderAvailability(value)
	}
}
