/*
 * Bundles the optional inputs of a contacts request: current position, requested pickup instant,
 * service box action and stop definitions.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a no-argument call is valid and any part may be left out.
 */
@Serializable
data class ContactsRequest(
    @field:JsonProperty("currentPosition") val currentPosition: Coordinates? = null,
    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: Instant? = null,
    @field:JsonProperty("serviceBoxAction") val serviceBoxAction: ServiceBoxAction? = null,
    @field:JsonProperty("stops") val stops: List<StopDefinition>? = null
)
