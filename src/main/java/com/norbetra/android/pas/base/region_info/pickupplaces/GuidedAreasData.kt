/*
 * Holds the guided areas to show on the map together with the cursor coordinates they belong to.
 */
package com.norbetra.android.pas.base.region_info.pickupplaces

import com.norbetra.android.base.map.Coordinates
import com.norbetra.android.pas_open_api.models.GuidedArea

data class GuidedAreasData(
    val guidedAreas: List<GuidedArea>?,
    val cursor: Coordinates
)
