/*
 * Jackson-mapped range of two LocalTime values, from and to, with no date.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Interval(
    @field:JsonProperty("from") val from: java.time.LocalTime,
    @field:JsonProperty("to") val to: java.time.LocalTime
)
