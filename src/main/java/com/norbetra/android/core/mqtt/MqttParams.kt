/*
 * Connection settings, of which DefaultMqttClientProducer reads protocol, host, port and identity.
 */
package com.norbetra.android.core.mqtt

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
