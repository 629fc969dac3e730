/*
 * Holds a composable lambda that renders FloatingPickup with a fixed, in-place contract.
 */
package com.norbetra.android.pas.feature.order.map.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.asStringHolder

internal val floatingPickupPreview: @Composable () -> Unit = {
    FloatingPickup(
        modifier = Modifier,
        contract = object : FloatingPickupContract {
            // Sample values are a long repeated name, the 0,0 coordinate and an edit callback that
            // does nothing.
            override val name: StringHolder = "Sample Street 100 Sample Street 100 Sample Street 100".asStringHolder()
            override val latLng: LatLng = LatLng(0.0, 0.0)
            override val onEdit: () -> Unit = {}
        },
    )
}
