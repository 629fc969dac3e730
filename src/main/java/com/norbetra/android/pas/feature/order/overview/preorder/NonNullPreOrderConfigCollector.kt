package com.norbetra.android.pas.feature.order.overview.preorder

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters out null [GetPreorderAvailabilityUseCase.PreOrderConfig] values
 * and forwards all non-null configurations downstream.
 *
 * This decorator is useful to transform a flow of nullable pre-order configurations into
 * a flow containing only non-null values.
 *
 * @property downstream The downstream [FlowCollector] that receives non-null pre-order configurations.
 */
internal class NonNullPreOrderConfigCollector(
	private val downstream: FlowCollector<GetPreorderAvailabilityUseCase.PreOrderConfig>
) : FlowCollector<GetPreorderAvailabilityUseCase.PreOrderConfig?> {
	override suspend fun emit(value: GetPreorderAvailabilityUseCase.PreOrderConfig?) {
		// A null is dropped without a trace, so downstream cannot tell a missing configuration
		// apart from no emission at all.
		value?.let { downstream.emit(it) }
	}
}
