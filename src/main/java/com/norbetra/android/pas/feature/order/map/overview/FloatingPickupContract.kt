/*
 * Supplies FloatingPickup with a display name, a map coordinate and a callback for editing.
 */
package com.norbetra.android.pas.feature.order.map.overview

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.StringHolder

interface FloatingPickupContract {
    val name: StringHolder
    val latLng: LatLng
    val onEdit: () -> Unit
}
