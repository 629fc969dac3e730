/*
 * Groups the required taxi offers and cancel tip flag with an optional auction, digital wallet
 * payment deadline, order unit id and taxi order.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * Every nullable field defaults to null, so callers must handle its absence, such as a response
 * with no auction object.
 */
@Serializable
data class AuctionResponse(
    @field:JsonProperty("offers") val offers: List<TaxiOffer>,
    @field:JsonProperty("tipPromptOnCancel") val tipPromptOnCancel: Boolean,
    @field:JsonProperty("auction") val auction: Auction? = null,
    @field:JsonProperty("digitalWalletPaymentEligibleUntil") val digitalWalletPaymentEligibleUntil: kotlin.time.Instant? = null,
    @field:JsonProperty("orderUnitPublicId") val orderUnitPublicId: String? = null,
    @field:JsonProperty("taxiOrder") val taxiOrder: PasTaxiOrder? = null,
)
