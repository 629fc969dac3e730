/*
 * Lists the error codes a taxi route change can report, each holding its wire string. Jackson
 * reads and writes entries by their JsonProperty names, which match the constant names and values,
 * and toString returns that same string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class ChangeTaxiRouteErrorCode(val value: kotlin.String) {



    /**
     * Jackson maps unrecognized codes to this entry only when its
     * read-unknown-enum-values-using-default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN("UNKNOWN"),
    @JsonProperty("DRIVER_STATE_NOT_COMPATIBLE") DRIVER_STATE_NOT_COMPATIBLE("DRIVER_STATE_NOT_COMPATIBLE"),
    @JsonProperty("RIDE_STATE_NOT_COMPATIBLE") RIDE_STATE_NOT_COMPATIBLE("RIDE_STATE_NOT_COMPATIBLE"),
    @JsonProperty("RIDE_PRICE_CHANGED") RIDE_PRICE_CHANGED("RIDE_PRICE_CHANGED"),
    @JsonProperty("RIDE_CHANGE_OUTSIDE_ALLOWED_LIMITS") RIDE_CHANGE_OUTSIDE_ALLOWED_LIMITS("RIDE_CHANGE_OUTSIDE_ALLOWED_LIMITS"),
    @JsonProperty("RIDE_HAS_DESIGNATED_DRIVER_PICKUP") RIDE_HAS_DESIGNATED_DRIVER_PICKUP("RIDE_HAS_DESIGNATED_DRIVER_PICKUP"),
    @JsonProperty("EMPTY_RIDEPLAN") EMPTY_RIDEPLAN("EMPTY_RIDEPLAN"),
    @JsonProperty("INVALID_PRICE_TOKEN") INVALID_PRICE_TOKEN("INVALID_PRICE_TOKEN"),
    @JsonProperty("OTHER") OTHER("OTHER");

    override fun toString(): String = value
}
