/*
 * Declares the commands the business profile promo screen can emit as ViewCommand values, such as
 * showing a toast.
 */
package com.norbetra.android.pas.payment.payer_profiles.promo

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

internal sealed interface CreateBusinessProfilePromoCommand : ViewCommand {

    data class ShowToast(val stringHolder: StringHolder) : CreateBusinessProfilePromoCommand
}
