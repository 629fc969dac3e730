package com.norbetra.android.pas.feature.order.overview.preorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that transforms an upstream flow of nullable [GetPreorderAvailabilityUseCase.PreOrderConfig]
 * into a flow that only emits non-null configurations.
 *
 * This wrapper uses a [NonNullPreOrderConfigCollector] internally to filter out null values
 * and forward only non-null pre-order configurations downstream.
 *
 * @property source The upstream [Flow] emitting nullable pre-order configurations.
 */
internal class NonNullPreOrderConfigFlow(
	private val source: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig?>
) : Flow<GetPreorderAvailabilityUseCase.PreOrderConfig> {
	override suspend fun collect(collector: FlowCollector<GetPreorderAvailabilityUseCase.PreOrderConfig>) {
		// Each collect call collects source afresh with its own filtering wrapper. Whether
		// collectors share values depends only on source.
		source.collect(NonNullPreOrderConfigCollector(collector))
	}
}
