/*
 * Contract for loading, claiming, selecting and deselecting promo code claims per optional tier,
 * exposing current claims as a state flow and a shown promo code flow built from tier eligibility
 * and pre-order date flows.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate

interface PromoCodeClaimsRepository {

  val allPromoCodesFlow: StateFlow<PromoCodeClaimsData?>

  suspend fun loadAll(tierId: String?): List<PromoCodeClaim>

  suspend fun claimPromoCode(promoCode: String, tierId: String?): StringHolder?

  suspend fun selectPromoCodeClaim(claimId: String, tierId: String?)

  suspend fun deselectAllClaims(tierId: String?)

  fun getShownPromoCodeFlow(
    promoCodeEligibleForTier: Flow<Boolean>,
    preorderDate: Flow<LocalDate?>,
  ): Flow<ShownPromoCode?>
}
