/*
 * Pairs a list of DayOfWeek values with an Interval, both mapped from JSON.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.DayOfWeek

data class TimeLimit(
    @field:JsonProperty("days") val days: List<DayOfWeek>,
    @field:JsonProperty("time") val time: Interval
)
