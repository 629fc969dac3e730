/*
 * Ties three required flags to an orderId; auctionEndAt is an optional Instant, null when the JSON
 * leaves it out.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class Auction (

    @field:JsonProperty("lookingForDrivers")
    val lookingForDrivers: Boolean,

    @field:JsonProperty("lookingForLastDriver")
    val lookingForLastDriver: Boolean,

    @field:JsonProperty("orderId")
    val orderId: String,

    @field:JsonProperty("tierFallback")
    val tierFallback: Boolean,

    @field:JsonProperty("auctionEndAt")
    val auctionEndAt: Instant? = null

)
