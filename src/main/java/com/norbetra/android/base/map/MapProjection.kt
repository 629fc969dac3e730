/*
 * Lets a projection be called as a plain function, turning a LatLng into an android Point.
 */
package com.norbetra.android.base.map

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng

interface MapProjection : (LatLng) -> Point
