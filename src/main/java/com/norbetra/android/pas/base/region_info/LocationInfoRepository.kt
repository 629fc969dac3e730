/*
 * Resolves location info for a position and ride type. Taxi lookups reuse a cached entry near the
 * position, or call the region API and store the answer in a bounded queue that
 * getNearestFromCache only reads. Delivery never touches the API or the cache.
 */
package com.norbetra.android.pas.base.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.basepas.di.BasePasScope
import com.norbetra.android.infra.base.messaging.SizeLimitedQueue
import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi
import com.norbetra.android.pas_open_api.models.LocationInfo
import com.norbetra.android.pas_open_api.models.RideType
import javax.inject.Inject

@BasePasScope
class LocationInfoRepository @Inject constructor(
    private val api: RegionInfoControllerApi
) {

    // Keeps at most 50 recently fetched areas
    private val cachedAreas: SizeLimitedQueue<Pair<LatLng, LocationInfo>> = SizeLimitedQueue(50)

    suspend fun getLocationInfo(latLng: LatLng, rideType: RideType): LocationInfo {
        return when (rideType) {
            RideType.TAXI -> getCached(latLng)
                ?: api.locationInfo(latitude = latLng.latitude, longitude = latLng.longitude).also {
                    saveValues(latLng, it)
                }
            RideType.DELIVERY -> emptyDeliveryLocationInfo
        }
    }

    fun getNearestFromCache(latLng: LatLng, rideType: RideType): LocationInfo? {
        return when (rideType) {
            // No distance limit applies here: the closest cached entry is returned however far
            // away, and null is returned when nothing is cached.
            RideType.TAXI -> cachedAreas.items.findNearestLocationInfo(latLng)
            RideType.DELIVERY -> null
        }
    }

    private fun saveValues(latLng: LatLng, locationInfo: LocationInfo) {
        cachedAreas.push(Pair(latLng, locationInfo))
    }

    // First cached area within 500 m of the given position
    private fun getCached(latLng: LatLng): LocationInfo? {
        // Returns the first entry in queue order, not the closest: with entries 300 m and then 100
        // m away, the 300 m one is returned.
        return cachedAreas.items
            .firstOrNull { SphericalUtil.computeDistanceBetween(it.first, latLng) < 500.0 }
            ?.second
    }
}
