/*
 * Two constants, PICKUP and DROP_OFF, whose JSON names equal their value strings, which toString
 * also returns.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class ActionType(val value: String) {

    @JsonProperty("PICKUP")
    PICKUP("PICKUP"),

    @JsonProperty("DROP_OFF")
    DROP_OFF("DROP_OFF");

    override fun toString(): String = value
}
