/*
 * Immutable value holding one route estimate; quality may be null and taxameterCounting defaults
 * to null.
 */
package com.norbetra.api.model.value

data class RouteEstimate(
    val source: String,
    val distance: Int,
    val period: Int,
    val quality: Quality?,
    val taxameterCounting: TaxameterCounting? = null,
) {
    enum class Quality { SPHERE, ROUTE, TRAFFIC }
}
