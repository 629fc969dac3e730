/*
 * Wraps an auction reply: the offers list has no default, while auction and taxiOrder default to
 * null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AuctionResponse(

    @JsonProperty("offers")
    val offers: List<PasOffer>,

    @JsonProperty("auction")
    val auction: Auction? = null,

    @JsonProperty("taxiOrder")
    val taxiOrder: PasTaxiOrder? = null

)
