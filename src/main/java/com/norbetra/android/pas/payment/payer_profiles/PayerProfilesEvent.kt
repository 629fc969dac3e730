/*
 * Defines the closed set of screen and lifecycle events for the payer profiles view, each carrying
 * only the data it needs. Because the interface is sealed, a `when` over it can be exhaustive, so
 * adding a case makes every exhaustive `when` fail to compile until it handles the new case.
 */
package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PaymentMethod

sealed interface PayerProfilesEvent : ViewEvent {

    data object OnResume : PayerProfilesEvent

    /**
     * A single flag selects between the two modes, with true meaning business.
     */
    data class SwitchPersonalOrBusiness(val isBusiness: Boolean) : PayerProfilesEvent

    data object SubmitBusinessProfileChange : PayerProfilesEvent

    data class BusinessProfileInBottomSheetClicked(val businessProfile: BusinessPayerProfile) :
        PayerProfilesEvent

    /**
     * The card is nullable, so one event covers both the case with no card and the case with an
     * existing card.
     */
    data class AddOrEditCard(val card: Card?) : PayerProfilesEvent

    data class RemoveCard(val card: Card) : PayerProfilesEvent

    data class ToggleClaimPromoCodeBottomSheet(val show: Boolean) : PayerProfilesEvent

    data class PromoCodeClaimClicked(val promoCodeItem: PayerProfilesState.PromoCodeItem) :
        PayerProfilesEvent

    data object SubmitTipChange : PayerProfilesEvent

    data class ToggleTipBottomSheet(val show: Boolean) : PayerProfilesEvent

    data class TipOptionSelected(val selectedOption: PayerProfilesState.DefaultTipOption) :
        PayerProfilesEvent

    /**
     * The amount is nullable, so the event can also carry no amount at all.
     */
    data class UpdateCustomTip(val amount: Money?) : PayerProfilesEvent

    data object DeleteWorkingProfile : PayerProfilesEvent
    data object CreateWorkingProfile : PayerProfilesEvent

    data object CreateCompanyAccount : PayerProfilesEvent
    data class ToggleEditCardBottomSheet(val card: Card?) : PayerProfilesEvent
    data class PaymentMethodClicked(val paymentMethod: PaymentMethod) : PayerProfilesEvent

    data class ToggleBusinessesProfilesBottomSheet(val show: Boolean) : PayerProfilesEvent
    data class ShowInviteBottomSheet(val companyInvite: CompanyInvite) : PayerProfilesEvent
    /**
     * The invite is passed back together with the accepted flag, so the bottom sheet's outcome
     * reaches handlers alongside the invite it concerns.
     */
    data class HideInviteBottomSheet(val companyInvite: CompanyInvite, val accepted: Boolean) :
        PayerProfilesEvent

    data object NavigateToReferral : PayerProfilesEvent
    data object NavigateToMonthlyReports : PayerProfilesEvent
}
