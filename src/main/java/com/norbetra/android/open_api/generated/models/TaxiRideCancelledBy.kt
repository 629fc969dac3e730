/*
 * Names who cancelled a ride; each constant's JSON name matches its value string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Who cancelled the ride
 *
 * Values: DRIVER,PASSENGER,ORDERER,UNKNOWN
 */
@Serializable
public enum class TaxiRideCancelledBy(public val value: kotlin.String) {
    @JsonProperty("DRIVER")
    DRIVER("DRIVER"),
    @JsonProperty("PASSENGER")
    PASSENGER("PASSENGER"),
    @JsonProperty("ORDERER")
    ORDERER("ORDERER"),
    @JsonProperty("UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns the wire value, which is the same as the constant name for all four entries.
     */
    override fun toString(): String = value
}
