/*
 * Holds an optional mqttPushId that defaults to null, so kotlinx.serialization accepts a response
 * body without that key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushRegistrationResponse(
    @SerialName("mqttPushId") @JsonProperty("mqttPushId") val mqttPushId: String? = null
)
