/*
 * Connection settings. Port is kept as a string and interpolated directly into the server URI.
 */
package com.norbetra.android.core.push.mqtt

data class MqttParams(
    val identity: String,
    val userId: String,
    val userName: String,
    val password: String,
    val keepAliveInterval: Int,
    val protocol: String,
    val port: String,
    val host: String,
    val lwtTopic: String,
)
