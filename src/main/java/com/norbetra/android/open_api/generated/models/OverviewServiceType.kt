/*
 * Names the service kind of an overview entry (taxi, elite or delivery), each mapped to the wire
 * string Jackson reads and writes and toString returns.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: TAXI,ELITE,DELIVERY
 */
@Serializable

enum class OverviewServiceType(val value: kotlin.String)      {

    @JsonProperty(value = "TAXI")
    TAXI("TAXI"),

    @JsonProperty(value = "ELITE")
    ELITE("ELITE"),

    @JsonProperty(value = "DELIVERY")
    DELIVERY("DELIVERY");

    override fun toString(): kotlin.String = value

}
