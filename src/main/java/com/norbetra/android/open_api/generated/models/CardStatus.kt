/*
 * Enumerates four card states, each holding its JSON string in value and annotated so Jackson and
 * kotlinx.serialization use that string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class CardStatus(public val value: kotlin.String) {

    @JsonProperty("UNKNOWN")
    @SerialName(value = "UNKNOWN") UNKNOWN("UNKNOWN"),

    @JsonProperty("VALID")
    @SerialName(value = "VALID") VALID("VALID"),

    @JsonProperty("NOT_AUTHORIZED")
    @SerialName(value = "NOT_AUTHORIZED") NOT_AUTHORIZED("NOT_AUTHORIZED"),

    @JsonProperty("EXPIRED")
    @SerialName(value = "EXPIRED") EXPIRED("EXPIRED");

    /**
     * Returns the wire text, e.g. NOT_AUTHORIZED.toString() gives "NOT_AUTHORIZED", matching the
     * serialized form.
     */
    override fun toString(): kotlin.String = value

}
