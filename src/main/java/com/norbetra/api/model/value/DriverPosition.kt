/*
 * Pairs an id string with a Position, and both values are required.
 */
package com.norbetra.api.model.value

data class DriverPosition(
    val id: String,
    val position: Position
)
