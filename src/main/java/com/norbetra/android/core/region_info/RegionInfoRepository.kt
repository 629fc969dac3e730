/*
 * Contract for fetching region info by position and exposing the latest fetched value as
 * observable state.
 */
package com.norbetra.android.core.region_info

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.open_api.generated.models.RegionInfo
import kotlinx.coroutines.flow.StateFlow

interface RegionInfoRepository {

    val regionInfoState: StateFlow<RegionInfo?>

    @Throws(Exception::class)
    suspend fun refresh(latLng: LatLng): RegionInfo
}
