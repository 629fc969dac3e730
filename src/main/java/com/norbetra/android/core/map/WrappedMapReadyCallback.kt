package com.norbetra.android.core.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Installs a marker click listener on the map before handing it over to [callback].
 */
internal class WrappedMapReadyCallback(
    private val callback: OnMapReadyCallback,
    private val clickListener: MarkerClickListener?
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // Set before the callback runs, so the callback can still replace this listener with its
        // own.
        map.setOnMarkerClickListener(WrappedMarkerClickListener(clickListener))
        callback.onMapReady(map)
    }
}
