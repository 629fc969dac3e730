package com.norbetra.android.pas.feature.order.map.overview

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.StringHolder

interface FloatingDropOffContract {
    val name: StringHolder
    val latLng: LatLng
    val addEnabled: Boolean
    /**
     * Null while no arrival time is known; the badge is then not shown.
     */
    val eta: String?
    val onEdit: () -> Unit
    val onAdd: () -> Unit
}
