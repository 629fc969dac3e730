/*
 * Request body for registering event tracking; appsFlyerId is required, while advertising id and
 * authorization status default to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EventsRegistrationRequest(

    @field:JsonProperty("appsFlyerId")
    val appsFlyerId: kotlin.String,

    @field:JsonProperty("advertisingId")
    val advertisingId: kotlin.String? = null,

    @field:JsonProperty("authorizationStatus")
    val authorizationStatus: EventTrackingAuthorizationStatus? = null
)
