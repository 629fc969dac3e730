package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.order.HomeNavigator

internal suspend fun PayerProfilesViewModel.togglePromoCodeClaim(promoCodeItem: PayerProfilesState.PromoCodeItem) {

    // Outside an order flow the tier id is null, so claims are (de)selected without a tier.
    val orderParams = params as? HomeNavigator.PayerProfilesParams.Order
    val orderAssignedOrderTypeEnumOfPreparedTier = orderParams?.selectedTierId
    if (!promoCodeItem.selected) {
        promoCodeClaimsRepository.selectPromoCodeClaim(
            promoCodeItem.claimId,
            orderAssignedOrderTypeEnumOfPreparedTier,
        )
    } else {
        // Tapping an already selected item clears every claim, not just this one.
        promoCodeClaimsRepository.deselectAllClaims(
            orderAssignedOrderTypeEnumOfPreparedTier,
        )
    }
}
