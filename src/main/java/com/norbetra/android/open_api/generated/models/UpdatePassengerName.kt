/*
 * Holds a passenger's name, where only the first name is required and the last name defaults to
 * null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePassengerName(
    @field:JsonProperty("firstName") val firstName: String,
    @field:JsonProperty("lastName") val lastName: String? = null,
)
