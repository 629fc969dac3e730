/*
 * Private data class implementing the taxi order button contract with a title, an optional
 * subtitle that defaults to null, and a click action.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.StringHolder
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract

private data class OrderButton(
    override val title: StringHolder,
    override val subtitle: StringHolder? = null,
    override val action: () -> Unit,
) : OverviewBottomSheetViewModelContract.OrderButtonContract.OrderButton
