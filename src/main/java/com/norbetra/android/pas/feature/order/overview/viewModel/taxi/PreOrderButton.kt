/*
 * Private data class that pairs preorder button data from PreorderButtonStateProvider with the
 * action run on tap.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract

private data class PreOrderButton(
    override val data: PreorderButtonStateProvider.PreorderButtonData,
    override val action: () -> Unit,
) : OverviewBottomSheetViewModelContract.PreOrderButtonContract
