/*
 * Gathers a ride's pricing as one JSON model: whether the price is fixed, original and total
 * amounts, a list of RidePayment entries, and optional tips, fee, estimate, discount, alert and
 * description. Each key has the same name under kotlinx.serialization and Jackson, and each
 * nullable field is encoded even at its null default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.EncodeDefault.Mode.ALWAYS
import kotlinx.serialization.SerialName

/**
 * Decoding requires fixedPrice, originalPrice, payments and totalPrice, while the other eight
 * default to null when absent. Nothing here derives totalPrice from the other amounts or checks
 * that they agree. A renamed key such as fee4Norbetra must change in both annotations together, or
 * the two serializers will read different JSON.
 */
@kotlinx.serialization.Serializable
public data class RidePriceInfo(
    @field:JsonProperty("fixedPrice")
    @SerialName("fixedPrice") public val fixedPrice: Boolean,
    @field:JsonProperty("originalPrice")
    @SerialName("originalPrice") public val originalPrice: Money,
    @field:JsonProperty("payments")
    @SerialName("payments") public val payments: List<RidePayment>,
    @field:JsonProperty("totalPrice")
    @SerialName("totalPrice") public val totalPrice: Money,
    @field:JsonProperty("afterRideTip")
    @SerialName("afterRideTip") @EncodeDefault(ALWAYS) public val afterRideTip: Money? = null,
    @field:JsonProperty("alert")
    @SerialName("alert") @EncodeDefault(ALWAYS) public val alert: RidePriceAlert? = null,
    @field:JsonProperty("description")
    @SerialName("description") @EncodeDefault(ALWAYS) public val description: String? = null,
    @field:JsonProperty("discount")
    @SerialName("discount") @EncodeDefault(ALWAYS) public val discount: RideDiscount? = null,
    @field:JsonProperty("fee4Norbetra")
    @SerialName("fee4Norbetra") @EncodeDefault(ALWAYS) public val fee4Norbetra: Money? = null,
    @field:JsonProperty("originalEstimate")
    @SerialName("originalEstimate") @EncodeDefault(ALWAYS) public val originalEstimate: Money? = null,
    @field:JsonProperty("promisedTip")
    @SerialName("promisedTip") @EncodeDefault(ALWAYS) public val promisedTip: Money? = null,
    @field:JsonProperty("waitingTip")
    @SerialName("waitingTip") @EncodeDefault(ALWAYS) public val waitingTip: Money? = null,
)
