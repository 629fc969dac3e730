/*
 * Start and stop contract whose connect, unlike MqttApi's, takes no params.
 */
package com.norbetra.android.core.push.mqtt

interface PassengerMqttHandler {
    fun connect()
    fun disconnect()
}
