package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Values: AUTHORIZED,DENIED,RESTRICTED
 */
@Serializable
enum class EventTrackingAuthorizationStatus(val value: kotlin.String) {
    /**
     * The names, JsonProperty strings and values match, so both serializers and toString give the
     * same text.
     */
    @JsonProperty("AUTHORIZED") AUTHORIZED("AUTHORIZED"),
    @JsonProperty("DENIED") DENIED("DENIED"),
    @JsonProperty("RESTRICTED") RESTRICTED("RESTRICTED");

    /**
     * Override toString() to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     */
    override fun toString(): String = value
}
