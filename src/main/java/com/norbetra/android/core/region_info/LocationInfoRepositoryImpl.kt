/*
 * Shared helpers for the location-info code: an empty result, filters that narrow guided areas to
 * pickup or drop-off points, and a nearest-entry search over cached position and response pairs.
 */
package com.norbetra.android.core.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.GuidedArea
import com.norbetra.android.open_api.generated.models.LocationInfo

private const val CACHE_RADIUS_M = 500
private const val CACHE_SIZE = 50

/**
 * LocationInfoRepository.getLocationInfo returns this for service types without guided-area
 * support.
 */
internal val emptyLocationInfo = LocationInfo(guidedAreas = emptyList())

fun List<GuidedArea>.pickupPoints(): List<GuidedArea> = guidedPoints(ActionType.PICKUP)

fun List<GuidedArea>.dropOffPoints(): List<GuidedArea> = guidedPoints(ActionType.DROP_OFF)

// Keeps only the points of the given action type; areas left without points are dropped
private fun List<GuidedArea>.guidedPoints(actionType: ActionType): List<GuidedArea> {
    // ifEmpty turns an empty filter result into null, and the elvis then returns null from the
    // lambda so mapNotNull skips that area. All other fields are copied unchanged.
    return mapNotNull { area ->
        area.copy(points = area.points.filter { actionType in it.kinds }.ifEmpty { null }
            ?: return@mapNotNull null)
    }
}

/**
 * An empty list gives null. Otherwise a linear scan keeps the smallest distance, and the strict
 * greater-than keeps the earlier entry on ties. For example, distances 300, 120, 120 yield the
 * second entry.
 */
fun List<Pair<LatLng, LocationInfo>>.findNearestLocationInfo(targetLatLng: LatLng): LocationInfo? {
    val first = firstOrNull() ?: return null
    return map {
        SphericalUtil.computeDistanceBetween(it.first, targetLatLng) to it.second
    }.fold(SphericalUtil.computeDistanceBetween(first.first, targetLatLng) to first.second) { acc, pair ->
        return@fold if (acc.first > pair.first) {
            pair.first to pair.second
        } else {
            acc
        }
    }.second
}
