/*
 * Holds the payer-profiles screen state: the loaded profiles, plus which card, business profile,
 * invite, tip sheet or promo code sheet is currently in focus. Derived values read from the
 * selected business profile when one is set and otherwise from the personal profile. The class
 * implements MVIContent so it can be carried as MVI content.
 */
package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.DefaultTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PayerProfiles
import java.math.BigDecimal
import java.time.LocalDate

data class PayerProfilesState(
    val payerProfiles: PayerProfiles,

    /** Card that is currently showing its edit menu. */
    val editBottomSheetVisibleForCard: Card? = null,

    val googlePayError: GooglePayError? = null,

    val selectedProfileInBottomSheet: BusinessPayerProfile? = null,
    val tipBottomSheetState: TipBottomSheetState? = null,
    val acceptBottomSheetVisibleForInvite: CompanyInvite? = null,

    val privacyPolicyUrl: String?,

    val promoCodeClaims: List<PromoCodeItem>,
    val tierIdForPromoCodes: String?,
    val showClaimPromoCodeBottomSheet: Boolean = false
) : MVIContent {
    /**
     * A default tip is one of three choices: no tip, a percentage, or a fixed amount whose Money
     * may be null.
     */
    sealed interface DefaultTipOption {
        object NoTip : DefaultTipOption

        data class Percent(
            val percent: BigDecimal
        ) : DefaultTipOption

        data class Amount(
            val amount: Money?
        ) : DefaultTipOption
    }

    /**
     * Bundles the tip choices on offer, the maximum tip amount and the option currently picked.
     */
    data class TipBottomSheetState(
        val options: List<DefaultTipOption>,
        val maxTipAmount: Money,
        val selectedTipOption: DefaultTipOption
    )

    /**
     * Computed on first access and cached for this instance; a copy() makes a new instance, which
     * looks the profile up again.
     */
    val selectedBusinessProfile: BusinessPayerProfile? by lazy { payerProfiles.selectedBusinessProfile }
    /**
     * False both when no business profile is selected and when the selected one is not a company.
     */
    val isCompanyProfileSelected: Boolean get() = selectedBusinessProfile?.isCompany() == true
    /**
     * The personal profile's flag is used only when the left side of the Elvis is null, for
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
    /**
     * Unlike the flags above, a selected business profile with a null defaultTip yields null here
     * rather than falling back to the personal tip.
     */
    val defaultTip: DefaultTip?
        get() = selectedBusinessProfile.let { profile ->
            if (profile != null) profile.defaultTip else payerProfiles.personal.defaultTip
        }

    /**
     * One promo code claim row, keyed by claimId; selected and enabled are independent flags.
     */
    data class PromoCodeItem(
        val claimId: String,
        val mainRow: String,
        val secondaryRow: String,
        val selected: Boolean,

        /**
         * Whether the promo code item can be interacted with.
         */
        val enabled: Boolean,

        /**
         * The date until which the promo code is valid.
         */
        val validTo: LocalDate,

        /**
         * The date from which the promo code is valid, if any.
         */
        val validFrom: LocalDate? = null,
    )

}
