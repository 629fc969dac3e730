/*
 * Stores a rating count and sum as Ints, not an average.
 */
package com.norbetra.api.model.value

data class Rating(
    val count: Int,
    val sum: Int,
)
