package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Reloads the order overview data on every emission of [flow], cancelling a load still running.
 */
public class CollectLatestLoadDataBlock(
    private val flow: Flow<String>,
    private val viewModel: OrderOverviewViewModel,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The emitted string is not passed to loadData; each new value cancels the running load
        // and starts over.
        flow.collectLatest { viewModel.orderOverviewRepository.loadData() }
    }
}
