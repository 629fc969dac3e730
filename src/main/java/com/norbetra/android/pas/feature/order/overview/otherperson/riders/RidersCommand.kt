/*
 * One-off commands for the riders view: dismiss it, scroll to a given item index, or report that a
 * contact was deleted.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.core.mvi.ViewCommand

sealed interface RidersCommand : ViewCommand {
    data object Dismiss : RidersCommand
    data class ScrollToItem(val index: Int) : RidersCommand

    data object ContactDeleted : RidersCommand
}
