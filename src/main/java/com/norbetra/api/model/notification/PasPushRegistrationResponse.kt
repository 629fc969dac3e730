/*
 * Registration response holding an optional MQTT push id, null by default.
 */
package com.norbetra.api.model.notification

data class PasPushRegistrationResponse(
    val mqttPushId: String? = null
)
