/*
 * Navigation keys for the payer-profile flow. Each destination is a serializable NavKey that
 * carries only the string or promo-type arguments its screen needs, so a back stack of them can be
 * encoded.
 */
package com.norbetra.android.pas.payment.payer_profiles

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen: NavKey {
    @Serializable
    data object PayerProfiles: Screen

    @Serializable
    data class WebView(val url: String): Screen

    @Serializable
    data class AddOrEditPaymentCard(
        val payerProfileId: String,
        val cardId: String?,
    ): Screen

    @Serializable
    data class BusinessPromo(
        val promoType: BusinessPayerProfilePromoType,
    ): Screen

    @Serializable
    data class MonthlyReports(
        val profileId: String,
    ): Screen
}
