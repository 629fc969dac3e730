/*
 * Jackson-mapped tip with a required Money amount, plus an optional percent and amountType that
 * are null unless set.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param percent If amountType is PERCENT, percentage of fare
 */
data class FullTip(
    @field:JsonProperty("amount") val amount: com.norbetra.android.basepas.openapi.models.Money,
    @field:JsonProperty("percent") val percent: java.math.BigDecimal? = null,
    @field:JsonProperty("amountType") val amountType: AmountType? = null
) {

    /**
     * Wire names equal the constant names; no check in this class links percent to the chosen
     * amountType.
     */
    enum class AmountType (val value: kotlin.String) {
        @JsonProperty("FIXED") FIXED("FIXED"),
        @JsonProperty("PERCENT") PERCENT("PERCENT"),
        @JsonProperty("CUSTOM") CUSTOM("CUSTOM")
    }
}
