/*
 * Contract for objects that turn themselves into a map BitmapDescriptor, optionally scaled by a
 * ratio.
 */
package com.norbetra.android.core.utils

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Used to generate a [BitmapDescriptor].
 */
interface BitmapDescriptorCreator {

    fun toBitmapDescriptor(context: Context, ratio: Float = 1f): BitmapDescriptor

    val scaleEnabled: Boolean
}
