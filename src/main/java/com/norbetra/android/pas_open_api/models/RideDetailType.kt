/*
 * Kinds of ride detail; each constant maps through @JsonProperty to a string identical to its name
 * and value.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class RideDetailType(val value: String) {
    @JsonProperty("MAIN_RIDE")
    MAIN_RIDE("MAIN_RIDE"),
    @JsonProperty("NATIVE_DETAIL")
    NATIVE_DETAIL("NATIVE_DETAIL"),
    @JsonProperty("TRACKING")
    TRACKING("TRACKING"),
    ;

    override fun toString(): String = value
}
