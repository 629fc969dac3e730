/*
 * Wraps an optional mqttPushId, which is null when it is not supplied.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PushRegistrationResponse(

    @JsonProperty("mqttPushId") val mqttPushId: kotlin.String? = null
) {

}
