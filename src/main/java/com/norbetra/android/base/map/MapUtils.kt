/*
 * Shared constants for zoom levels, animation timing, a log tag and fixed coordinates, all
 * internal to the module except the private corner points.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal const val MAX_ZOOM = 18f

internal const val DEFAULT_ZOOM_FOR_NO_POSITION = 6f
internal const val DEFAULT_ZOOM = 16f
internal const val INIT_ZOOM = 14.5f

internal const val ANIMATE_MAP_DURATION_IN_MS = 200

internal const val MAP_TAG = "Map"

internal const val MIN_LAT_LNG_DISTANCE = 0.0005

/**
 * Four outer points, used only below to build CZ_BOUNDS.
 */
private val WEST = LatLng(50.17511114995412, 12.135509404638292)
private val NORD = LatLng(51.03390154524997, 14.818165530138582)
private val EAST = LatLng(49.71667690243182, 18.555952105802174)
private val SOUTH = LatLng(48.62678087406203, 14.982863317611422)

/**
 * The builder widens the box for each included point, so the result is the smallest box enclosing
 * all four.
 */
internal val CZ_BOUNDS: LatLngBounds = LatLngBounds
    .builder()
    .include(WEST)
    .include(NORD)
    .include(EAST)
    .include(SOUTH)
    .build()

/**
 * Fixed coordinates available as default camera targets.
 */
internal val CENTER_OF_CZ = LatLng(49.78129011256948, 15.344427642123366)
internal val CENTER_OF_PRAGUE = LatLng(50.082261089862165, 14.426388301589798)
