package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Values: PICKUP,DROP_OFF,RETURN
 */

@Serializable
enum class RecipientRidePhase(val value: String) {

    @JsonProperty("PICKUP") PICKUP("PICKUP"),
    @JsonProperty("DROP_OFF") DROP_OFF("DROP_OFF"),
    @JsonProperty("RETURN") RETURN("RETURN");

    /**
    * Returns the wire value instead of the enum variable name.
    */
    override fun toString(): String =  value
}
