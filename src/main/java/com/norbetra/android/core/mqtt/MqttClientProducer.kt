/*
 * Makes client creation a swappable function from MqttParams to MqttClient.
 */
package com.norbetra.android.core.mqtt

import org.eclipse.paho.client.mqttv3.MqttClient

interface MqttClientProducer : (MqttParams) -> MqttClient
