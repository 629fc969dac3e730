/*
 * Request body for registering event tracking, carrying optional advertising identifiers and the
 * tracking authorization status.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty instance is valid and any subset of identifiers may be
 * sent.
 */
@Serializable
data class EventsRegistrationRequest(
    @param:JsonProperty("adjustId")
    val adjustId: kotlin.String? = null,
    @param:JsonProperty("advertisingId")
    val advertisingId: kotlin.String? = null,
    @param:JsonProperty("authorizationStatus")
    val authorizationStatus: EventTrackingAuthorizationStatus? = null,
    @param:JsonProperty("vendorAdvertisingId")
    val vendorAdvertisingId: kotlin.String? = null,
)
