/*
 * Runs the view model's riders prompt check; the invoke operator lets callers call an instance
 * like a function.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope

internal class RidersPromptChecker(
    private val scope: CoroutineScope,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend operator fun invoke(value: Unit) {
        viewModel.checkRidersPrompt()
    }
}
