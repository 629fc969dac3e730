package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * @param initDigitalWalletPayment Indicates whether digital wallet payment initialization is needed.
 */
@Serializable
data class CreateTaxiOrderResponse (
    @field:JsonProperty("initDigitalWalletPayment") val initDigitalWalletPayment: kotlin.Boolean,
    @field:JsonProperty("order") val order: PasTaxiOrder,

    @field:JsonProperty("eliteConfirmation") val eliteConfirmation: EliteOrderConfirmationDialog? = null

) {
}
