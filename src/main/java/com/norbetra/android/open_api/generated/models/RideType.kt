/*
 * Renaming a constant changes only its kotlinx.serialization form, because Jackson keeps using the
 * JsonProperty string, which toString also returns.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Type of Ride.
 *
 * Values: TAXI,DELIVERY
 */
@Serializable
public enum class RideType(
    public val `value`: String,
) {
    @JsonProperty("TAXI")
    TAXI("TAXI"),
    @JsonProperty("DELIVERY")
    DELIVERY("DELIVERY"),
    ;

    override fun toString(): String = value
}
