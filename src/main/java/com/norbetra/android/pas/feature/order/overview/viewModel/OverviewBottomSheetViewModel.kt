package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import kotlinx.coroutines.flow.Flow

/**
 * The bottom-sheet view model of the older overview: the taxi and delivery view models extend it,
 * and the overview screen collects the dialogs it asks for. Events go to analytics.
 */
abstract class OverviewBottomSheetViewModel : ViewModel(), OverviewBottomSheetViewModelContract,
    EventConsumer by EventConsumer.analytics {

    abstract val showDialogAction: Flow<OrderOverviewDialogHelper.ShowDialogAction>
}
