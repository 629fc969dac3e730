package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Contact
 *
 * @param kind Kind of the contact
 * @param name Name of the contact
 * @param phoneNumber Phone number
 */
@Serializable
data class PassengerContact (
    @get:JsonProperty("kind")
    val kind: ContactKind,

    @get:JsonProperty("name")
    val name: String,

    @get:JsonProperty("phoneNumber")
    val phoneNumber: String,

    @get:JsonProperty("localId")
    val localId: String? = null
)
