/*
 * Lists the kinds of price offer, each with the wire string that also appears in its JsonProperty
 * annotation.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class PriceOfferKind(val value: String) {
    @JsonProperty("TAXI_PRE_ORDER") TAXI_PRE_ORDER("TAXI_PRE_ORDER"),
    @JsonProperty("TAXI_IMMEDIATE") TAXI_IMMEDIATE("TAXI_IMMEDIATE"),
    @JsonProperty("DELIVERY") DELIVERY("DELIVERY"),
    ;
    /**
     * Returns value, so printed text matches that JSON name.
     */
    override fun toString(): String = value
}
