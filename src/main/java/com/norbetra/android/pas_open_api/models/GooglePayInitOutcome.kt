/*
 * Google Pay initialization outcome, serialized by Jackson as its SUCCESS or FAILURE name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class GooglePayInitOutcome(val value: String) {

    @JsonProperty("SUCCESS")
    SUCCESS("SUCCESS"),

    @JsonProperty("FAILURE")
    FAILURE("FAILURE");

    override fun toString(): String = value
}
