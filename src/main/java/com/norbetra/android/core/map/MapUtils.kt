/*
 * Shared map constants: zoom levels, a minimum coordinate difference, reference points, animation
 * timing, a tag string, and a bounding box for the country.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

const val INIT_ZOOM = 14.5f
const val DEFAULT_ZOOM = 17f
const val MAX_ZOOM = 18f
const val DEFAULT_ZOOM_FOR_NO_POSITION = 6f

const val MIN_LAT_LNG_DISTANCE = 0.0005
internal val CENTER_OF_PRAGUE = LatLng(50.082261089862165, 14.426388301589798)
internal val CENTER_OF_CZ = LatLng(49.78129011256948, 15.344427642123366)

const val MAP_TAG = "Map"
const val ANIMATE_MAP_DURATION_IN_MS = 200

private val WEST = LatLng(50.17511114995412, 12.135509404638292)
private val NORD = LatLng(51.03390154524997, 14.818165530138582)
private val EAST = LatLng(49.71667690243182, 18.555952105802174)
private val SOUTH = LatLng(48.62678087406203, 14.982863317611422)

/**
 * The builder widens the box to hold every included point, so its southwest corner takes SOUTH's
 * latitude and WEST's longitude, and its northeast corner takes NORD's latitude and EAST's
 * longitude.
 */
val CZ_BOUNDS = LatLngBounds.builder()
    .include(WEST)
    .include(NORD)
    .include(EAST)
    .include(SOUTH)
    .build()
