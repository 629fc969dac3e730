/*
 * Four constants that Jackson maps to identical JSON names; toString returns the same value
 * string.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class AppState(val value: String) {

    @JsonProperty("IDLE")
    IDLE("IDLE"),

    @JsonProperty("BROADCAST")
    BROADCAST("BROADCAST"),

    @JsonProperty("IN_RIDE")
    IN_RIDE("IN_RIDE"),

    @JsonProperty("RATING")
    RATING("RATING");

    override fun toString(): String = value
}
