/*
 * Describes an auction tied to one order id, with four required boolean flags and an optional end
 * instant.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * auctionEndAt defaults to null, so with kotlinx serialization a payload missing that key still
 * decodes.
 */
@Serializable
data class Auction(
    @field:JsonProperty("auctionTipPrompt") val auctionTipPrompt: Boolean,
    @field:JsonProperty("lookingForDrivers") val lookingForDrivers: Boolean,
    @field:JsonProperty("lookingForLastDriver") val lookingForLastDriver: Boolean,
    @field:JsonProperty("orderId") val orderId: String,
    @field:JsonProperty("tierFallback") val tierFallback: Boolean,
    @field:JsonProperty("auctionEndAt") val auctionEndAt: kotlin.time.Instant? = null,
)
