/*
 * Describes a price alert as a JSON model: a required price and title, an optional description and
 * an optional message for when a promocode is not available, with the same keys for
 * kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.EncodeDefault.Mode.ALWAYS
import kotlinx.serialization.SerialName

/**
 * Decoding needs price and title; the two nullable fields fall back to null when missing, and
 * EncodeDefault(ALWAYS) still has kotlinx encode them when they are null.
 */
@kotlinx.serialization.Serializable
public data class RidePriceAlert(
    @field:JsonProperty("price")
    @SerialName("price") public val price: Money,
    @field:JsonProperty("title")
    @SerialName("title") public val title: String,
    @field:JsonProperty("description")
    @SerialName("description") @EncodeDefault(ALWAYS) public val description: String? = null,
    @field:JsonProperty("promocodeNotAvailableMessage")
    @SerialName("promocodeNotAvailableMessage") @EncodeDefault(ALWAYS) public val promocodeNotAvailableMessage: String? = null,
)
