package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Same as `CollectLatestRidersPromptFirstBlock`, for a second source of riders prompt triggers.
 */
public class CollectLatestRidersPromptSecondBlock(
    private val flow: Flow<Unit>,
    private val viewModel: OrderOverviewViewModel,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Emissions here cancel only checks started by this flow, not those of the first block.
        flow.collectLatest { viewModel.checkRidersPrompt() }
    }
}
