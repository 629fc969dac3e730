package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

/**
 * @param digitalWalletPaymentEligibleUntil Date until which the ride can be paid using a digital wallet.
 */
data class AuctionResponse(

    @field:JsonProperty(value = "offers")
    val offers: List<PasOffer>,

    @field:JsonProperty(value = "auction")
    val auction: Auction? = null,

    /* Date until which the ride can be paid using a digital wallet. */
    @field:JsonProperty(value = "digitalWalletPaymentEligibleUntil")
    val digitalWalletPaymentEligibleUntil: Instant? = null,

    @field:JsonProperty(value = "taxiOrder")
    val taxiOrder: PasTaxiOrder? = null,

    )
