package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a collector bound to the launching [CoroutineScope] and the view model.
 */
public class CollectInFlowBlock(
    private val flow: Flow<Any?>,
    private val viewModel: OrderOverviewViewModel,
) {
    /**
     * Suspends until the flow completes or the caller is cancelled; scope only goes to the
     * collector.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(CollectInFlowCollector(scope, viewModel))
    }
}
