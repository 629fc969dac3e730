/*
 * Declares paired calls to open and close a passenger connection.
 */
package com.norbetra.android.pas.base

interface PassengerMqttHandler {

    fun connect()

    fun disconnect()
}
