/*
 * Declares user actions on the business profile promo screen as ViewEvent values: reload, continue
 * and suggestion tap, none carrying data.
 */
package com.norbetra.android.pas.payment.payer_profiles.promo

import com.norbetra.android.core.mvi.ViewEvent

internal sealed interface CreateBusinessProfilePromoEvent : ViewEvent {

    data object OnReload : CreateBusinessProfilePromoEvent

    data object OnContinue : CreateBusinessProfilePromoEvent

    data object SuggestionClicked : CreateBusinessProfilePromoEvent
}
