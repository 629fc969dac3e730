/*
 * Holds an optional statistics URL, which is null when not given.
 */
package com.norbetra.api.model.value

data class DriverAppConfig(
    val statisticsUrl: String? = null
)
