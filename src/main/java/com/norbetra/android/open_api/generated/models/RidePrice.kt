/*
 * Pairs a required Money price with an optional pre-discount Money for JSON exchange through
 * kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.EncodeDefault.Mode.ALWAYS
import kotlinx.serialization.SerialName

/**
 * EncodeDefault(ALWAYS) makes kotlinx encode priceBeforeDiscount even when it holds its null
 * default, whatever the Json encodeDefaults setting.
 */
@kotlinx.serialization.Serializable
public data class RidePrice(
    @field:JsonProperty("price")
    @SerialName("price") public val price: Money,
    @field:JsonProperty("priceBeforeDiscount")
    @SerialName("priceBeforeDiscount") @EncodeDefault(ALWAYS) public val priceBeforeDiscount: Money? = null,
)
