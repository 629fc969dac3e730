/*
 * Lists the three taxi order types, each with its wire string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class TaxiOrderType(val value: kotlin.String) {

    @JsonProperty(value = "PREORDER")
    PREORDER("PREORDER"),

    @JsonProperty(value = "SHORT_PREORDER")
    SHORT_PREORDER("SHORT_PREORDER"),

    @JsonProperty(value = "NORMAL")
    NORMAL("NORMAL");
    /**
     * Returns value, so formatting shows the wire string, e.g. SHORT_PREORDER.
     */
    override fun toString(): kotlin.String = value
}
