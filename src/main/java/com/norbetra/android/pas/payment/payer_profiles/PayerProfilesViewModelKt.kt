package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.promocode.PromoCodeClaimsData
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PromoCodeClaim

//<editor-fold desc="Mapper">
internal fun PromoCodeClaimsData.toUiItems(
    params: HomeNavigator.PayerProfilesParams,
    serverTime: ServerTime,
): List<PayerProfilesState.PromoCodeItem> {
    // For non-order params all three order values are null.
    val orderParams = params as? HomeNavigator.PayerProfilesParams.Order
    val orderAssignedOrderTypeEnumOfPreparedTier = orderParams?.selectedTierId
    val orderPromoCodeClaimEligibleForSelectedTier = orderParams?.promoCodeClaimEligibleForSelectedTier
    // A preorder date wins; otherwise today by server time, not the device clock.
    val orderDateTime = orderParams?.preorderDate?.toLocalDate() ?: serverTime.localDateTime.toLocalDate()

    return promoCodeClaims.map { promoCode ->
        // No tier selected, or the selected tier is the one the claims relate to -> use tierEligible
        // Different tier selected -> a selected claim is eligible only if 'promoCodeClaimEligibleForSelectedTier'
        // is true (not eligible when it is unknown), the other claims use tierEligible
        val tierEligible =
            if (orderAssignedOrderTypeEnumOfPreparedTier == null || orderAssignedOrderTypeEnumOfPreparedTier == relatedToTierId) {
                promoCode.tierEligible
            } else {
                if (promoCode.selected) {
                    // An unknown (null) eligibility counts as not eligible.
                    orderPromoCodeClaimEligibleForSelectedTier == true
                } else {
                    promoCode.tierEligible
                }
            }

        // Date not in the promo range
        val dateTimeOutOfRange = promoCode.validFrom.let { it != null && it > orderDateTime }
                || promoCode.validTo < orderDateTime

        // Both range ends are inclusive: a claim valid from the 10th to the 20th is enabled for
        // orders dated the 10th through the 20th.
        val enabled = (orderAssignedOrderTypeEnumOfPreparedTier == null || tierEligible == true)
                && !(dateTimeOutOfRange)

        promoCode.toUiItem(enabled = enabled)
    }
}

fun PromoCodeClaim.toUiItem(enabled: Boolean) = PayerProfilesState.PromoCodeItem(
    claimId = claimId,
    mainRow = mainRowPaymentPage,
    secondaryRow = secondaryRowPaymentPage,
    selected = selected,
    enabled = enabled,
    validTo = validTo,
    validFrom = validFrom,
)
//</editor-fold>
