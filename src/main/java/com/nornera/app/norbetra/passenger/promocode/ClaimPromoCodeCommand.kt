/*
 * One-shot commands that the claim view model sends to its view: show a toast, or close.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface ClaimPromoCodeCommand : ViewCommand {
    data class ShowToast(val error: StringHolder) : ClaimPromoCodeCommand

    data object Dismiss : ClaimPromoCodeCommand
}
