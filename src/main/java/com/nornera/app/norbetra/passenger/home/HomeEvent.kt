/*
 * Defines a sealed set of ViewEvent cases, six without data and one holding a company invite, so a
 * when over HomeEvent can be exhaustive.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.CompanyInvite

sealed class HomeEvent : ViewEvent {

    data object DismissErrorDialog : HomeEvent()

    data object DismissPreAuthFailedDialog : HomeEvent()

    data object DismissInboxMessages : HomeEvent()

    data object DismissPromoCodeDialog : HomeEvent()

    /**
     * Carries the invite with the accepted flag, so a handler knows which invite the user answered
     * and how.
     */
    data class HideCompanyInviteBottomSheet(
        val companyInvite: CompanyInvite,
        val accepted: Boolean,
    ) : HomeEvent()

    data object OpenSettings : HomeEvent()

    data object OnCloseApp : HomeEvent()
}
