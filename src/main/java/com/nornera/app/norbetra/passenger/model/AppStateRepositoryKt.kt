/*
 * Defines one file-private constant, the MQTT subscription key text.
 */
@file:JvmName("AppStateRepositoryKt")

package com.nornera.app.norbetra.passenger.model

/**
 * Same value AppStateRepository passes to MqttStateHolder's subscribe and unSubscribe.
 */
private const val MQTT_KEY = "AppState"
