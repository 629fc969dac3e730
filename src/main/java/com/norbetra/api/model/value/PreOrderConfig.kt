/*
 * Pre-order settings with two required intervals, a time zone string and an optional minimal
 * distance.
 */
package com.norbetra.api.model.value

data class PreOrderConfig(
    val minimalDistance: Int? = null,
    val allowedAfterInterval: Int,
    val allowedBeforeInterval: Int,
    val timeZone: String
)
