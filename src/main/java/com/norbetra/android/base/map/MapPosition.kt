/*
 * Pairs a map coordinate with a bearing in one immutable value.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng

data class MapPosition(val latLng: LatLng, val bearing: Float)
