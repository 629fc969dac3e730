/*
 * Contract for objects that produce a map BitmapDescriptor, optionally scaled by a ratio.
 */
package com.norbetra.android.base.utils

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor

interface BitmapDescriptorCreator {

    val scaleEnabled: Boolean

    fun toBitmapDescriptor(context: Context, ratio: Float = 1f): BitmapDescriptor
}
