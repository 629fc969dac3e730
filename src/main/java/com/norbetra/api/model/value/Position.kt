/*
 * A geographic position where only lat and lon are required and all other metadata defaults to
 * null.
 */
package com.norbetra.api.model.value

data class Position(
    val id: String? = null,
    val placeName: String? = null,
    val precision: Int? = null,
    val lang: String? = null,
    val bearing: Double? = null,
    val lat: Double,
    val lon: Double,
)
