/*
 * Rating scale for emoji options from BAD to GREAT; each constant's JSON name and toString output
 * equal its stored value.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class EmojiOptionKind(val value: kotlin.String) {

    @JsonProperty("BAD") BAD("BAD"),
    @JsonProperty("AVERAGE") AVERAGE("AVERAGE"),
    @JsonProperty("GOOD") GOOD("GOOD"),
    @JsonProperty("GREAT") GREAT("GREAT");

    override fun toString(): kotlin.String = value
}
