/*
 * Lists the kinds of suggestion search, each constant paired with the string used on the wire.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class SuggestionSearchType(val value: String) {
    @JsonProperty("TAXI")
    TAXI("TAXI"),
    @JsonProperty("DELIVERY")
    DELIVERY("DELIVERY"),
    @JsonProperty("PREDEFINED_PLACE")
    PREDEFINED_PLACE("PREDEFINED_PLACE"),
    @JsonProperty("DEPOTS_NEAR_ADDRESS")
    DEPOTS_NEAR_ADDRESS("DEPOTS_NEAR_ADDRESS"),
    ;

    /**
     * Yields the wire string; each value here equals the constant's name.
     */
    override fun toString(): String = value
}
