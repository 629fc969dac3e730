package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contact list
 *
 * @param contacts All contacts of the customer
 * @param profileImageUrl Profile picture of the customer
 */
@Serializable
data class PassengerContactsResponse (
    @get:JsonProperty("contacts")
    val contacts: List<@Contextual PassengerContact>,

    @get:JsonProperty("texts")
    val texts: ContactsTexts,

    @get:JsonProperty("profileImageUrl")
    val profileImageUrl: String? = null
)
