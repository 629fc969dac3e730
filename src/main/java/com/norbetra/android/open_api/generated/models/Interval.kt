/*
 * Pairs two required times of day, from and to, with no date or zone.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalTime

data class Interval(

    @JsonProperty("from")
    val from: LocalTime,

    @JsonProperty("to")
    val to: LocalTime,

    )
