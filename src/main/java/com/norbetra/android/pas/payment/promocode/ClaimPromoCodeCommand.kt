/*
 * One-shot commands the promo code view model sends: a toast carrying a message, or a dismissal.
 */
package com.norbetra.android.pas.payment.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface ClaimPromoCodeCommand : ViewCommand {

    data class ShowToast(val error: StringHolder) : ClaimPromoCodeCommand
    data object Dismiss : ClaimPromoCodeCommand
}
