/*
 * Function type that builds a Paho client from connection params.
 */
package com.norbetra.android.core.push.mqtt

import org.eclipse.paho.client.mqttv3.MqttClient

internal fun interface MqttClientProducer : (MqttParams) -> MqttClient
