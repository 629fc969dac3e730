package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * UNKNOWN is an ordinary wire value, not a fallback for strings that are not listed here.
 */
enum class TaxiRideCancelledBy(val value: kotlin.String) {

    @JsonProperty("DRIVER") DRIVER("DRIVER"),

    @JsonProperty("PASSENGER") PASSENGER("PASSENGER"),

    @JsonProperty("ORDERER") ORDERER("ORDERER"),

    @JsonProperty("UNKNOWN") UNKNOWN("UNKNOWN");

    /**
    * Returns the wire [value] instead of the enum constant name.
    */
    override fun toString(): kotlin.String = value
}
