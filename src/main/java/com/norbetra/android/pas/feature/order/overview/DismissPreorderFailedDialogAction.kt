/*
 * Turns the view model's preorder-failed dialog dismissal into a no-argument callback that fits
 * wherever a () -> Unit is expected.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel

internal class DismissPreorderFailedDialogAction(private val viewModel: OverviewBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissPreorderFailedDialog()
    }
}
