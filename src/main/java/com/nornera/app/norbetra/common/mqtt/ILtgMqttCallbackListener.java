/*
 * Events that ReconnectingMqttAsyncClient reports to its owner: connect, connection loss, message
 * arrival, and reconnect attempts starting or failing.
 */
package com.nornera.app.norbetra.common.mqtt;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface ILtgMqttCallbackListener {
    void onConnected();
    void onConnectionLost(Throwable cause);
    void onMessageArrived(MqttMessage message);
    void onReconnectStarted();
    void onReconnectFailed();
}
