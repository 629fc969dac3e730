package com.norbetra.android.core.mqtt

import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class DefaultMqttClientProducer : MqttClientProducer {
    override fun invoke(params: MqttParams): MqttClient {
        return MqttClient("""${params.protocol}://${params.host}:${params.port}""", params.identity, MemoryPersistence())
    }
}
