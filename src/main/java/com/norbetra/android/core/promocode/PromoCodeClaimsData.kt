/*
 * Promo code claims together with the optional tier id they relate to.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.open_api.generated.models.PromoCodeClaim

data class PromoCodeClaimsData(
  val promoCodeClaims: List<PromoCodeClaim>,

  val relatedToTierId: String?,
)
