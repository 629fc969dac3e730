/*
 * Ties a required list of java.time.DayOfWeek values to one Interval under time.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeLimit (

    @JsonProperty("days")
    val days: List<java.time.DayOfWeek>,

    @JsonProperty("time")
    val time: Interval

)
