/*
 * Turns the view model's validation dialog dismissal into a no-argument callback usable wherever a
 * () -> Unit fits.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel

internal class DismissValidationDialogAction(private val viewModel: OverviewBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissValidationDialog()
    }
}
