/*
 * Declares connect and disconnect operations for a passenger MQTT connection.
 */
package com.norbetra.android.core

interface PassengerMqttHandler {
    fun connect()
    fun disconnect()
}
