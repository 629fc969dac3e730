/*
 * Immutable value types hold configuration: URLs, position and timing integers, latest version
 * numbers per platform, broker connection settings and free-form key/value parameters. As data
 * classes, they compare by field values.
 */
package com.norbetra.api.model.value

data class Config(
    val mqttConfig: MqttConfig,
    val mqtt: List<MqttConfig>,
    val mediaUrl: String,
    val paymentIslandUrl: String,
    val driverRegUrl: String,
    val herePlacesUrl: String,
    val editCreditCardUrl: String,
    val positionAccuracy: Int,
    val positionUpdateInterval: Int,
    val positionUpdateDistance: Int,
    val promoExpiryNotificationTime: Int,
    val autoOffInterval: Int,
    val earlyArrivalInterval: Int,
    val androidPassengerLatestVersion: Int,
    val androidDriverLatestVersion: Int,
    val iosPassengerLatestVersion: Int,
    val gpApiToken: String,
    val params: List<KeyValue>
) {
    /**
     * Port is kept as a String, and protocol is the only nullable field, defaulting to null.
     */
    data class MqttConfig(
        val host: String,
        val port: String,
        val lwtTopic: String,
        val user: String,
        val pwd: String,
        val keepAliveInterval: Int,
        val protocol: String? = null
    )

    /**
     * Nothing enforces unique keys, so params may contain duplicates.
     */
    data class KeyValue(
        val key: String,
        val value: String
    )
}
