/*
 * Collects the bottom sheet view model's dialog actions and passes each one to the fragment's
 * dialog helper; the call suspends while collecting.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel

internal suspend fun collectShowDialogActions(
    bottomSheetViewModel: OverviewBottomSheetViewModel,
    fragment: OrderOverviewFragment
) = bottomSheetViewModel.showDialogAction.collect(ShowDialogActionCollector(fragment))
