/*
 * Exposes the latest region info as a nullable state flow, plus a suspending refresh that returns
 * region info for a position.
 */
package com.norbetra.android.pas.base.region_info

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.pas_open_api.models.RegionInfo
import kotlinx.coroutines.flow.StateFlow

interface RegionInfoRepository {
    val regionInfoState: StateFlow<RegionInfo?>

    suspend fun refresh(latLng: LatLng): RegionInfo
}
