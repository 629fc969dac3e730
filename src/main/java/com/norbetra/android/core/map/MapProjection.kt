/*
 * Lets a projection be called like a function from LatLng to screen Point.
 */
package com.norbetra.android.core.map

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng

interface MapProjection : (LatLng) -> Point
