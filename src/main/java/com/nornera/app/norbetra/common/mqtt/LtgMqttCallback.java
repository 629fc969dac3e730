/*
 * Base Paho extended callback that ignores delivery confirmations, leaving connect, loss and
 * message events to subclasses.
 */
package com.nornera.app.norbetra.common.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;

public abstract class LtgMqttCallback implements MqttCallbackExtended {
    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) { }
}
