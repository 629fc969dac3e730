/*
 * Fetches region info for a position and publishes it through regionInfoState. That state also
 * serves as a one-entry cache keyed by the last fetched position.
 */
package com.norbetra.android.pas.base.region_info

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi
import com.norbetra.android.pas_open_api.models.RegionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class RegionInfoRepositoryImpl @Inject constructor(
    private val api: RegionInfoControllerApi
) : RegionInfoRepository {

    private var lastLatLng: LatLng? = null
    private val _regionInfoState: MutableStateFlow<RegionInfo?> = MutableStateFlow(null)
    override val regionInfoState: MutableStateFlow<RegionInfo?> = _regionInfoState

    /**
     * A fresh result is published to the state, while a cache hit returns the stored value without
     * emitting again.
     */
    override suspend fun refresh(latLng: LatLng): RegionInfo =
        getCached(latLng) ?: api.regionInfo(latitude = latLng.latitude, longitude = latLng.longitude).also {
            saveValues(latLng, it)
        }

    private fun saveValues(latLng: LatLng, regionInfo: RegionInfo) {
        lastLatLng = latLng
        _regionInfoState.value = regionInfo
    }

    // Reuses the last region info while the position moved less than 10 m
    private fun getCached(latLng: LatLng): RegionInfo? {
        // Before any fetch there is no position to compare, so the first refresh always calls the
        // API. After that, a move of 8 m reuses the stored value and a move of 12 m fetches again.
        val lastLatLng = lastLatLng ?: return null
        return _regionInfoState.value.takeIf { SphericalUtil.computeDistanceBetween(lastLatLng, latLng) < 10.0 }
    }
}
