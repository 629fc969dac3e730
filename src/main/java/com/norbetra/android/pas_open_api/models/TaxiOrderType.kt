package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Renaming a constant is safe for the wire only while its annotation and value stay unchanged.
 */
enum class TaxiOrderType(val value: kotlin.String) {

    @JsonProperty("PREORDER") PREORDER("PREORDER"),

    @JsonProperty("SHORT_PREORDER") SHORT_PREORDER("SHORT_PREORDER"),

    @JsonProperty("NORMAL") NORMAL("NORMAL");

    /**
    * Returns the wire [value] instead of the enum constant name.
    */
    override fun toString(): kotlin.String = value
}
