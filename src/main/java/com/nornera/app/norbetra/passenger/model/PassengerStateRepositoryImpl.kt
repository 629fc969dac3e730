package com.nornera.app.norbetra.passenger.model

/**
 * Private to this file, so the key is defined in one place.
 */
private const val MQTT_KEY = "AppState"
