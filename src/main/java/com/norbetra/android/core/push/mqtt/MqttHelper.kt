package com.norbetra.android.core.push.mqtt

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * The connect options of one MQTT session, built from the broker parameters the app config hands
 * out. [MqttApiImpl] makes a new helper for each connect.
 */
internal class MqttHelper(
    val params: MqttParams,
    @Suppress("unused") private val api: MqttApiImpl,
) {
    /** The client id, which is also the topic the session subscribes to. */
    val identity: String
        get() = params.identity

    val options: MqttConnectOptions = MqttConnectOptions().apply {
        userName = params.userName
        password = params.password.toCharArray()
        keepAliveInterval = params.keepAliveInterval
        isCleanSession = true
        // The status topic gets "C <identity>" once connected; the broker posts this will there
        // when the session drops.
        setWill(params.lwtTopic, "D ${params.identity}".toByteArray(), 0, false)
    }
}
