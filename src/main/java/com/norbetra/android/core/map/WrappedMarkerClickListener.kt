/*
 * Passes tag data to the listener; returning false lets the map center on the marker, so only tags
 * with centerWhenClicked get centered and untagged markers never do.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal class WrappedMarkerClickListener(private val clickListener: MarkerClickListener?) :
    GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        val data = (marker.tag as? MarkerTagOptions)
        if (data != null) {
            data.data?.let { clickListener?.onClick(it) }
            return !data.centerWhenClicked
        }
        return true
    }
}
