/*
 * Pairs a payer identifier with a card status enum, both bound from JSON through Jackson
 * annotations.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CardStatus(

    @JsonProperty("payerId")
    val payerId: String,

    @JsonProperty("status")
    val status: Status

) {

    /**
     * Each constant's JsonProperty name and its value string both equal the constant name, so the
     * JSON text, the stored value and the enum name all match.
     */
    enum class Status(val value: String) {
        @JsonProperty(value = "UNKNOWN") UNKNOWN("UNKNOWN"),
        @JsonProperty(value = "VALID") VALID("VALID"),
        @JsonProperty(value = "NOT_AUTHORIZED") NOT_AUTHORIZED("NOT_AUTHORIZED"),
        @JsonProperty(value = "EXPIRED") EXPIRED("EXPIRED"),
    }
}
