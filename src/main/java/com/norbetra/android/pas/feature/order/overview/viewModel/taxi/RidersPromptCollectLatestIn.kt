/*
 * Runs the riders prompt check for each Unit signal from the flow.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RidersPromptCollectLatestIn(
    private val flow: Flow<Unit>,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        // A new signal cancels a check that is still suspended and starts a fresh one.
        flow.collectLatest {
            RidersPromptChecker(scope, viewModel)(it)
        }
    }
}
