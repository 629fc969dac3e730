/*
 * Fetches region info from the API and keeps only the most recent response, which it publishes
 * through regionInfoState. A refresh within 10 m of the last fetched position returns that value
 * without a call. Any other refresh fetches again and replaces both the stored position and the
 * state.
 */
package com.norbetra.android.core.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.models.RegionInfo
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow

private const val CACHE_RADIUS_M = 10

@Inject
class RegionInfoRepositoryImpl(private val api: RegionInfoControllerApi) : RegionInfoRepository {

    private val _regionInfoState = MutableStateFlow<RegionInfo?>(null)
    override val regionInfoState = _regionInfoState

    /**
     * This is set only in saveValues, in the same step that publishes the response.
     */
    private var lastLatLng: LatLng? = null

    @Throws(Exception::class)
    override suspend fun refresh(latLng: LatLng): RegionInfo {
        val cachedValues = getCached(latLng)
        if (cachedValues != null) {
            return cachedValues
        } else {
            // If the call throws, the exception propagates and the stored position and state stay
            // as they were.
            val response = api.regionInfo(latLng.latitude, latLng.longitude)
            saveValues(latLng, response)
            return response
        }
    }

    private fun saveValues(latLng: LatLng, regionInfo: RegionInfo) {
        lastLatLng = latLng
        _regionInfoState.value = regionInfo
    }

    // Reuses the last value while the position stays within the cache radius
    private fun getCached(latLng: LatLng): RegionInfo? {
        val oldLatLng = lastLatLng ?: return null
        val regionInfo = _regionInfoState.value
        val distanceBetween = SphericalUtil.computeDistanceBetween(oldLatLng, latLng)
        // Example: 8 m from the last fetched position reuses it, while 12 m fetches again. Hits do
        // not move lastLatLng, so the radius stays centred on the last fetch.
        return if (distanceBetween < CACHE_RADIUS_M) regionInfo else null
    }
}
