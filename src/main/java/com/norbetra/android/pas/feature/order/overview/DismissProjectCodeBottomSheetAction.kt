/*
 * Turns the view model's project-code bottom sheet dismissal into a no-argument callback for any
 * () -> Unit slot.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel

internal class DismissProjectCodeBottomSheetAction(private val viewModel: OverviewBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissProjectCodeBottomSheet()
    }
}
