/*
 * Holds a ride tariff. The per-kilometre, per-minute and meet-and-greet prices are required Money
 * values, while the minimal price, unpaid distance and type may be null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTariff(

    @field:JsonProperty("priceKm")
    val priceKm: Money,

    @field:JsonProperty("priceMinute")
    val priceMinute: Money,

    @field:JsonProperty("priceMeetAndGreet")
    val priceMeetAndGreet: Money,

    @field:JsonProperty("minimalPrice")
    val minimalPrice: Money? = null,

    @field:JsonProperty("unpaidDistanceKm")
    val unpaidDistanceKm: Int? = null,

    @field:JsonProperty("type")
    val type: Type? = null
) {

    /**
     * The type constants are plain labels; nothing here ties a type to the optional fields it
     * seems to need, so a MINIMAL_PRICE tariff can still arrive without minimalPrice.
     */
    enum class Type(val value: kotlin.String) {

        @JsonProperty(value = "STANDARD")
        STANDARD("STANDARD"),

        @JsonProperty(value = "MINIMAL_PRICE")
        MINIMAL_PRICE("MINIMAL_PRICE"),

        @JsonProperty(value = "UNPAID_DISTANCE")
        UNPAID_DISTANCE("UNPAID_DISTANCE"),

        @JsonProperty(value = "FLAT")
        FLAT("FLAT"),

        @JsonProperty(value = "DISTANCE_TIME")
        DISTANCE_TIME("DISTANCE_TIME");
    }

}
