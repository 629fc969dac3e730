package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Each constant's name equals its value, so serializing by name or by value gives the same string.
 */
@Serializable
enum class DeliveryServiceType(val value: kotlin.String) {

    @JsonProperty("SEND")
    SEND("SEND"),

    @JsonProperty("RECEIVE")
    RECEIVE("RECEIVE");

    /**
     * Override [toString()] to return the value instead of the enum variable name.
     */
    override fun toString(): String = value
}
