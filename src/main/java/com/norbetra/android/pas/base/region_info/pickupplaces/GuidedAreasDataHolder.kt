/*
 * Keeps the latest GuidedAreasData for observers; it starts with no value.
 */
package com.norbetra.android.pas.base.region_info.pickupplaces

import com.norbetra.android.core.wire.DataHolder

class GuidedAreasDataHolder : DataHolder<GuidedAreasData>(null)
