/*
 * Jackson-mapped body with a required appsFlyerId and an optional advertisingId, defaulting to
 * null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EventsRegistrationRequest(
    @field:JsonProperty("appsFlyerId") val appsFlyerId: String,
    @field:JsonProperty("advertisingId") val advertisingId: String? = null
)
