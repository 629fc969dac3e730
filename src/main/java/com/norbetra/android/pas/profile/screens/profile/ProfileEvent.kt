/*
 * User actions on the profile screen, sent as ViewEvents. Most are payload-free objects for
 * navigation, editing or sign-out. ConsentUpdated carries a consent banner result, and
 * NamedPlaceClick wraps a SuggestionEvent from the named-places list.
 */
package com.norbetra.android.pas.profile.screens.profile

import com.norbetra.android.core.consent.ConsentDisplayStatus
import com.norbetra.android.core.consent.ConsentItem
import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.suggestions.SuggestionEvent

sealed interface ProfileEvent : ViewEvent {
    data object OnBack : ProfileEvent
    data object OnSignOut : ProfileEvent
    data object OnAppAppearance : ProfileEvent
    data object OnAppLanguage : ProfileEvent
    data object OnEditName : ProfileEvent
    data object OnEditEmail : ProfileEvent
    data object OnPrivacySettings : ProfileEvent
    /**
     * showConsentBanner builds this event by copying each field straight from the status the
     * banner returns.
     */
    data class ConsentUpdated(
        val displayStatus: ConsentDisplayStatus,
        val controllerId: String,
        val consents: List<ConsentItem>,
        val consentsChanged: Boolean
    ) : ProfileEvent

    data class NamedPlaceClick(val event: SuggestionEvent) : ProfileEvent
}
