/*
 * Represents an itinerary as an ordered list of LegOrder entries.
 */
package com.norbetra.api.model.value

data class Itinerary(
    val legs: List<LegOrder>
)
