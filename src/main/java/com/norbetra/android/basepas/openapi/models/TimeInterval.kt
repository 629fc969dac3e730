/*
 * A span between two instants, mapped to the JSON fields "from" and "to".
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

data class TimeInterval(

    @field:JsonProperty("from") val from: Instant,

    @field:JsonProperty("to") val to: Instant

)
