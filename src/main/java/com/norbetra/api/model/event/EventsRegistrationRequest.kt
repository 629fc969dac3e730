/*
 * Holds IDs for registering events; advertisingId is optional and defaults to null.
 */
package com.norbetra.api.model.event

data class EventsRegistrationRequest(
    val appsFlyerId: String,
    val advertisingId: String? = null
)
