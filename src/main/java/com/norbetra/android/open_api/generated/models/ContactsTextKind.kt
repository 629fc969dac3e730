/*
 * Lists four kinds of contacts text, each constant storing a wire string identical to its own
 * name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class ContactsTextKind(val value: String) {
    @JsonProperty("SERVICE_BOX")
    SERVICE_BOX("SERVICE_BOX"),
    @JsonProperty("PRE_ORDER_CONFLICT")
    PRE_ORDER_CONFLICT("PRE_ORDER_CONFLICT"),
    @JsonProperty("MAIN_RIDE_CONFLICT")
    MAIN_RIDE_CONFLICT("MAIN_RIDE_CONFLICT"),
    @JsonProperty("NOT_NEAR_PICKUP")
    NOT_NEAR_PICKUP("NOT_NEAR_PICKUP");

    /**
     * Returns the stored wire string, so logging or string interpolation prints the same text the
     * JSON annotations use.
     */
    override fun toString(): String {
        return value
    }
}
