package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contact information for a ride.
 *
 * @property name Name of the contact person
 * @property noteForDriver Optional note for the driver
 * @property phoneNumber Optional phone number of the contact person
 */
data class PasRideContact(
    @JsonProperty("name") val name: String,
    @JsonProperty("noteForDriver") val noteForDriver: String? = null,
    @JsonProperty("phoneNumber") val phoneNumber: String? = null
)
