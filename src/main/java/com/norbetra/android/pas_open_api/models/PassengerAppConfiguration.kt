/*
 * Holds passenger app settings as two Duration values and one Boolean; only softUpdateDuration is
 * nullable, with a default of null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class PassengerAppConfiguration(
    @field:JsonProperty("tripIdTtl")
    val tripIdTtl: Duration,
    @field:JsonProperty("upcomingForceUpdate")
    val upcomingForceUpdate: Boolean,
    @field:JsonProperty("softUpdateDuration")
    val softUpdateDuration: Duration? = null,
)
