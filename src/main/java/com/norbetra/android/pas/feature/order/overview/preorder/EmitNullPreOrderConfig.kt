/*
 * Emits one null pre-order config into a collector that accepts nullable configs.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Silences the compiler warning for inlining a function with no lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
private suspend inline fun FlowCollector<GetPreorderAvailabilityUseCase.PreOrderConfig?>.emitNullPreOrderConfig() {
	emit(null)
}
