package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Re-checks the riders prompt on every emission of [flow], cancelling a check still running.
 */
public class CollectLatestRidersPromptFirstBlock(
    private val flow: Flow<Unit>,
    private val viewModel: OrderOverviewViewModel,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Each emission only triggers a check; a newer emission cancels the check still running
        // and starts again.
        flow.collectLatest { viewModel.checkRidersPrompt() }
    }
}
