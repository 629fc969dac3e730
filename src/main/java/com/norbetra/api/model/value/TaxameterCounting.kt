/*
 * Holds two non-null integer counts, distance and time, compared by value.
 */
package com.norbetra.api.model.value

data class TaxameterCounting(
    val distance: Int,
    val time: Int
)
