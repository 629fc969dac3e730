/*
 * Lists three car classes, each carrying its JSON string in value and annotated so Jackson and
 * kotlinx.serialization read and write that same string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class CarClass(public val value: kotlin.String) {

    @JsonProperty("ECONOMY")
    @SerialName(value = "ECONOMY") ECONOMY("ECONOMY"),

    @JsonProperty("PREMIUM")
    @SerialName(value = "PREMIUM") PREMIUM("PREMIUM"),

    @JsonProperty("STANDARD")
    @SerialName(value = "STANDARD") STANDARD("STANDARD");

    /**
     * Returns the wire text, e.g. PREMIUM.toString() gives "PREMIUM", so string templates match
     * the JSON value rather than relying on the constant name.
     */
    override fun toString(): kotlin.String = value

}
