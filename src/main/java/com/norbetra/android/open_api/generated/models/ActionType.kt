package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Values: PICKUP,DROP_OFF
 */
@Serializable
enum class ActionType(val value: kotlin.String) {

    /**
     * Constant name, annotation and value must stay identical: kotlinx.serialization writes the
     * name, Jackson the annotation.
     */
    @JsonProperty("PICKUP") PICKUP("PICKUP"),
    @JsonProperty("DROP_OFF") DROP_OFF("DROP_OFF");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value
}
