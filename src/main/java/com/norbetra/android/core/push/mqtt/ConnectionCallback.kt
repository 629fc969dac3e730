/*
 * Gives the two message callbacks empty defaults, so connection listeners implement only the
 * connection-lifecycle callbacks from MqttCallbackExtended.
 */
package com.norbetra.android.core.push.mqtt

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage

internal interface ConnectionCallback : MqttCallbackExtended {
    override fun deliveryComplete(token: IMqttDeliveryToken?) {}

    override fun messageArrived(topic: String?, message: MqttMessage?) {}
}
