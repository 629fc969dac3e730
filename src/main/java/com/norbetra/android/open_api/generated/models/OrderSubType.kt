/*
 * Distinguishes route-based from time-based orders; Jackson reads and writes each constant as the
 * string it carries, which toString also returns.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: ROUTE_BASED,TIME_BASED
 */
@Serializable

enum class OrderSubType(val value: kotlin.String)      {

    @JsonProperty(value = "ROUTE_BASED")
    ROUTE_BASED("ROUTE_BASED"),

    @JsonProperty(value = "TIME_BASED")
    TIME_BASED("TIME_BASED");

    override fun toString(): kotlin.String = value

}
