/*
 * Immutable state for the payer profiles screen, implementing MVIContent. Nullable or false fields
 * keep each bottom sheet hidden, and setting them names the card, invite or profile it shows. The
 * derived flags and the default tip read the selected business profile first and use the personal
 * profile otherwise.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.payer.getSelectedBusinessProfile
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.DefaultTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import java.math.BigDecimal

data class PayerProfilesState(
    val backArrow: Boolean,
    val payerProfiles: PayerProfiles,
    val editBottomSheetVisibleForCard: Card? = null,
    val googlePayError: GooglePayError? = null,
    val selectedProfileInBottomSheet: BusinessPayerProfile? = null,
    val tipBottomSheetState: TipBottomSheetState? = null,
    val acceptBottomSheetVisibleForInvite: CompanyInvite? = null,
    val privacyPolicyUrl: String?,
    val promoCodeClaims: List<PromoCodeClaim>,
    val tierIdForPromoCodes: String?,
    val showClaimPromoCodeBottomSheet: Boolean = false
) : MVIContent {

    /**
     * Lazy, so it is resolved at most once per state instance; each copy() is a new instance and
     * resolves it again. Being declared in the body, it is outside equals and hashCode.
     */
    val selectedBusinessProfile by lazy { payerProfiles.getSelectedBusinessProfile() }

    /**
     * False both when no business profile is selected and when isCompany() returns false.
     */
    val isCompanyProfileSelected: Boolean get() = selectedBusinessProfile?.isCompany() == true

    /**
     * The Elvis operator takes the personal profile's flag whenever the left side is null, for
     * example when no business profile is selected.
     */
    val showCreateCompanyProfile: Boolean
        get() = selectedBusinessProfile?.showCreateCompanyProfile
            ?: payerProfiles.personal.showCreateCompanyProfile

    val showCreateWorkingProfile: Boolean
        get() = selectedBusinessProfile?.showCreateWorkingProfile
            ?: payerProfiles.personal.showCreateWorkingProfile

    val showAddCard: Boolean
        get() = selectedBusinessProfile?.showAddCard
            ?: payerProfiles.personal.showAddCard

    // The selected business profile's tip is used as is, even when it has none.
    val defaultTip: DefaultTip?
        get() {
            // Copied into a local because a lazy-delegated property cannot be smart-cast after the
            // null check.
            val selected = selectedBusinessProfile
            return if (selected != null) selected.defaultTip else payerProfiles.personal.defaultTip
        }


    data class TipBottomSheetState(
        val options: List<DefaultTipOption>,
        val maxTipAmount: Money,
        val selectedTipOption: DefaultTipOption,
    )

    /**
     * Sealed, so a when over the options can be exhaustive without an else branch.
     */
    sealed interface DefaultTipOption {
        object NoTip : DefaultTipOption
        data class Percent(val percent: BigDecimal) : DefaultTipOption
        data class Amount(val amount: Money?) : DefaultTipOption
    }

}
