/*
 * Immutable pair of keys; PassengerComponent passes launchDarklyKey to FeatureFlagHelper.
 */
package com.nornera.app.norbetra.passenger.injection

data class AppConfig(
    val launchDarklyKey: String,
    val recaptchaKey: String,
)
