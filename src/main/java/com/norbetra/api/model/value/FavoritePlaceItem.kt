/*
 * Describes a favorite place by local id, two integer relevance values, a location and destination
 * strings.
 */
package com.norbetra.api.model.value

data class FavoritePlaceItem(
    val localId: String,
    val relevanceA: Int,
    val relevanceB: Int,
    val location: Position,
    val destinations: List<String>
)
