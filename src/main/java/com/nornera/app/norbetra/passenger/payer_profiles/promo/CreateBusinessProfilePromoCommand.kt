/*
 * One-shot commands the promo view model sends to its screen; ShowToast carries text resolved with
 * a context.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface CreateBusinessProfilePromoCommand : ViewCommand {
    data class ShowToast(val stringHolder: StringHolder) : CreateBusinessProfilePromoCommand
}
