/*
 * Kinds of suggestion search, each serialized by Jackson under its own constant name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The value string always equals the constant name, so toString output and JSON agree.
 */
enum class SuggestionSearchType(val value: kotlin.String) {

    @JsonProperty("TAXI") TAXI("TAXI"),

    @JsonProperty("DELIVERY") DELIVERY("DELIVERY"),

    @JsonProperty("PREDEFINED_PLACE") PREDEFINED_PLACE("PREDEFINED_PLACE"),

    @JsonProperty("DEPOTS_NEAR_ADDRESS") DEPOTS_NEAR_ADDRESS("DEPOTS_NEAR_ADDRESS");

    /**
    * Returns the wire [value] instead of the enum constant name.
    */
    override fun toString(): kotlin.String = value
}
