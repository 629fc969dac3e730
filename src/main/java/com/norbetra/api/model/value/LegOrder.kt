/*
 * Reduced form of a leg: only id, kind and end position.
 */
package com.norbetra.api.model.value

data class LegOrder(
    val id: String,
    val kind: String,
    val endLocation: Position
)
