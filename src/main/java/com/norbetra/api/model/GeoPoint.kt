package com.norbetra.api.model

/**
 * Geopoint is GPS position
 *
 * @property[id] ID of the place
 * @property[title] title of place
 * @property[address] address of the point
 * @property[lat] - latitude
 * @property[lon] - longitude
 * @property[lang] - language
 */
data class GeoPoint(
    /** @suppress */
    val id: String? = null,
    val title: String,
    val address: String? = null,
    val lat: Double,
    val lon: Double,
    val lang: String
)
