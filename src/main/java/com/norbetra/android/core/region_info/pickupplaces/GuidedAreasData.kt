/*
 * Pairs the guided areas to show with the cursor coordinate used to pick one of them.
 */
package com.norbetra.android.core.region_info.pickupplaces

import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.open_api.generated.models.GuidedArea

data class GuidedAreasData(
    val guidedAreas: List<GuidedArea>?,
    val cursor: Coordinates
)
