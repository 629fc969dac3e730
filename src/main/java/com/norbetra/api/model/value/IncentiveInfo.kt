/*
 * Wraps a single Money amount of credits as one value object.
 */
package com.norbetra.api.model.value

data class IncentiveInfo(
    val credits: Money,
)
