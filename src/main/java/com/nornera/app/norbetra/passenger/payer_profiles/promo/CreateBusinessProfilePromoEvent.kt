/*
 * Actions the promo screen reports to its view model: retry after an error, the continue button,
 * and tapping the suggestion link.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo

import com.norbetra.android.core.mvi.ViewEvent

sealed interface CreateBusinessProfilePromoEvent : ViewEvent {
    data object OnReload : CreateBusinessProfilePromoEvent
    data object OnContinue : CreateBusinessProfilePromoEvent
    data object SuggestionClicked : CreateBusinessProfilePromoEvent
}
