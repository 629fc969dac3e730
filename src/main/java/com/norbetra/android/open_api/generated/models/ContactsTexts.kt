/*
 * Groups an optional description, kind and warning; each defaults to null, so any subset may be
 * absent.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class ContactsTexts(@field:JsonProperty("description") val description: String? = null, @field:JsonProperty("kind") val kind: ContactsTextKind? = null, @field:JsonProperty("warning") val warning: String? = null)
