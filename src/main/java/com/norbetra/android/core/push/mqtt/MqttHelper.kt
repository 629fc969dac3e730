package com.norbetra.android.core.push.mqtt

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Connect options of one MQTT session, built from the params the app config hands out: the
 * credentials, the keep-alive interval and, as last will on the status topic, the disconnect
 * counterpart ("D <identity>") of the "C <identity>" status that [MqttApiImpl.connect] publishes.
 */
internal class MqttHelper(
    val params: MqttParams,
    mqttApi: MqttApi,
) {
    val identity: String
        get() = params.identity

    val options: MqttConnectOptions = MqttConnectOptions().apply {
        userName = params.userName
        password = params.password.toCharArray()
        keepAliveInterval = params.keepAliveInterval
        isCleanSession = true
        setWill(params.lwtTopic, "D $identity".toByteArray(), 1, false)
    }
}
