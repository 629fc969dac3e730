/*
 * Looks up location info for a map position, reusing a stored response when an earlier lookup lies
 * within 500 m. Otherwise it calls the region-info API and stores the position and response pair
 * in a queue of capacity 50. Service types whose guidedAreasSupported is false get
 * emptyLocationInfo or null, and they never reach the cache or the network.
 */
package com.norbetra.android.core.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.core.SizeLimitedQueue
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.utils.guidedAreasSupported
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.models.LocationInfo
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class LocationInfoRepository(private val api: RegionInfoControllerApi) {

    /**
     * Each entry pairs the queried position with its response, and both lookups here scan every
     * item returned by getItems.
     */
    private val cachedAreas = SizeLimitedQueue<Pair<LatLng, LocationInfo>>(50)

    @Throws(Exception::class)
    suspend fun getLocationInfo(latLng: LatLng, serviceType: OverviewServiceType): LocationInfo {
        if (!serviceType.guidedAreasSupported) {
            return emptyLocationInfo
        }
        val cachedValues = getCached(latLng)
        if (cachedValues != null) {
            return cachedValues
        } else {
            val response = api.locationInfo(latLng.latitude, latLng.longitude)
            saveValues(latLng, response)
            return response
        }
    }

    /**
     * Unlike getCached, this has no distance limit, so the closest stored entry comes back however
     * far away it is. It returns null only for an unsupported type or an empty cache.
     */
    fun getNearestFromCache(latLng: LatLng, serviceType: OverviewServiceType): LocationInfo? {
        return if (serviceType.guidedAreasSupported) {
            cachedAreas.getItems().findNearestLocationInfo(latLng)
        } else {
            null
        }
    }

    private fun saveValues(latlng: LatLng, locationInfo: LocationInfo) {
        cachedAreas.push(Pair(latlng, locationInfo))
    }

    // First cached entry lying within 500 m of the given position
    private fun getCached(latLng: LatLng): LocationInfo? {
        // This takes the first match in getItems order, not the closest one, and
        // computeDistanceBetween measures in metres.
        return cachedAreas.getItems().find {
            val distance = SphericalUtil.computeDistanceBetween(it.first, latLng)
            distance < 500.0
        }?.second
    }
}
