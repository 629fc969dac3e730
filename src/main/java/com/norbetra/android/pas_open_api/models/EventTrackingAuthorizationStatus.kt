/*
 * Tracking authorization states; Jackson reads and writes each constant by the same string that
 * toString returns.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class EventTrackingAuthorizationStatus(val value: kotlin.String) {

    @JsonProperty("AUTHORIZED") AUTHORIZED("AUTHORIZED"),
    @JsonProperty("DENIED") DENIED("DENIED"),
    @JsonProperty("RESTRICTED") RESTRICTED("RESTRICTED");

    override fun toString(): kotlin.String = value
}
