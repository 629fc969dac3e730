/*
 * Defines the two backend environments, each with an API base URL, an environment name, and the
 * flags showDebugMenu and initTimber. TEST sets both flags to true; PROD sets both to false.
 */
package com.norbetra.android.base.di

@Suppress("SpellCheckingInspection")
enum class EnvConfig(
    val baseUrl: String,
    val environment: String,
    val showDebugMenu: Boolean,
    val initTimber: Boolean,
) {
    TEST(
        baseUrl = "https://api.rideservice-test.example",
        environment = "qa",
        showDebugMenu = true,
        initTimber = true,
    ),
    PROD(
        baseUrl = "https://api.rideservice.example",
        environment = "prod",
        showDebugMenu = false,
        initTimber = false,
    ),
}
