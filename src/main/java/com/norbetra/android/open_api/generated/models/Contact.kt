/*
 * Pairs a required name with a required phone number as plain strings, with no format check here.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class Contact(@field:JsonProperty("name") val name: String, @field:JsonProperty("phoneNumber") val phoneNumber: String)
