/*
 * Request body with one token field that defaults to null, so the token may be left out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PasNotificationRegistrationRequest(
    @field:JsonProperty("token")
    val token: String? = null
)
