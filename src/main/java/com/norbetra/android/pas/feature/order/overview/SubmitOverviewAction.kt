/*
 * Wraps the view model's submit handler as a no-argument callback, calling it once per invocation.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel

internal class SubmitOverviewAction(private val viewModel: OverviewBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSubmit()
    }
}
