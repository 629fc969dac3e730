package com.nornera.app.norbetra.common.mqtt

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * Connect options of the MQTT service's client, built as core's MqttHelper builds them: the
 * credentials and keep-alive interval of the config, a clean session and, as last will on the
 * status topic, "D <clientId>".
 */
object MqttPropertiesCreator {

    @JvmStatic
    fun createConnectOptions(parameters: MqttParameters, clientId: String): MqttConnectOptions =
        MqttConnectOptions().apply {
            userName = parameters.userName
            password = parameters.password
            keepAliveInterval = parameters.keepAliveInterval
            isCleanSession = true
            setWill(parameters.lwtTopic, "D $clientId".toByteArray(), 1, false)
        }
}
