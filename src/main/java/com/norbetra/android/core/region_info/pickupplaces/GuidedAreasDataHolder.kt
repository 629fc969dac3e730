/*
 * Holds the latest GuidedAreasData for the map layer, initially null.
 */
package com.norbetra.android.core.region_info.pickupplaces

import com.norbetra.android.core.wire.DataHolder

class GuidedAreasDataHolder : DataHolder<GuidedAreasData?>(null)
