/*
 * Tariff kinds, read from and written to JSON strings by Jackson through each constant's
 * JsonProperty name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each value matches its JsonProperty name, so toString output and serialized JSON give the same
 * string.
 */
enum class TariffType(val value: kotlin.String) {

    @JsonProperty("STANDARD") STANDARD("STANDARD"),

    @JsonProperty("MINIMAL_PRICE") MINIMAL_PRICE("MINIMAL_PRICE"),

    @JsonProperty("UNPAID_DISTANCE") UNPAID_DISTANCE("UNPAID_DISTANCE"),

    @JsonProperty("FLAT") FLAT("FLAT"),

    @JsonProperty("DISTANCE_TIME") DISTANCE_TIME("DISTANCE_TIME");

    /**
    * Returns the wire [value] instead of the enum constant name.
    */
    override fun toString(): kotlin.String = value
}
