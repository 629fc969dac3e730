/*
 * Holds a taxi search result: taxis, pois and allowOrdering are required, and every other field
 * defaults to null.
 */
package com.norbetra.api.model.value

data class TaxiSearchInfo(
    val quickestArrival: Int? = null,
    val taxis: List<FoundTaxi>,
    val pois: List<Poi>,
    val preOrder: PreOrderConfig? = null,
    val allowOrdering: Boolean,
    val renewalInterval: Int? = null,
    val available: Int? = null,
    val limit: Int? = null
)
