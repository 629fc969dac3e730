/*
 * Helpers for the location repositories: the empty delivery info, filters that narrow guided areas
 * to one action type, and a nearest-entry search over cached position pairs.
 */
@file:JvmName("LocationInfoRepositoryImplKt")

package com.norbetra.android.pas.base.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.pas_open_api.models.ActionType
import com.norbetra.android.pas_open_api.models.GuidedArea
import com.norbetra.android.pas_open_api.models.LocationInfo

private const val CACHE_RADIUS_M = 500

private const val CACHE_SIZE = 50

internal val emptyDeliveryLocationInfo = LocationInfo(areas = emptyList())

fun List<GuidedArea>.pickupPoints() = guidedPoints(ActionType.PICKUP)

fun List<GuidedArea>.dropOffPoints() = guidedPoints(ActionType.DROP_OFF)

/**
 * Each area keeps only the points whose kinds include the action, and an area left with no points
 * is dropped. For example, points [PICKUP] and [DROP_OFF, PICKUP] give both points for pickup but
 * only the second for drop-off.
 */
private fun List<GuidedArea>.guidedPoints(actionType: ActionType): List<GuidedArea> = mapNotNull {
    val points = it.points.filter { point ->
        point.kinds.contains(actionType)
    }
    if (points.isEmpty()) {
        return@mapNotNull null
    }
    it.copy(
        points = points,
    )
}

fun List<Pair<LatLng, LocationInfo>>.findNearestLocationInfo(
    targetLatLng: LatLng
): LocationInfo? {
    return minByOrNull { (latLng, _) ->
        SphericalUtil.computeDistanceBetween(latLng, targetLatLng)
    }?.second
}
