/*
 * Turns a drawable resource, such as a vector, into a bitmap-backed descriptor that Google Maps
 * can use as a marker icon.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun getBitmapFromVectorDrawable(context: Context, id: Int): BitmapDescriptor {
    // The !! throws if getDrawable returns null; toBitmap renders at the drawable's intrinsic
    // size.
    val drawable = ResourcesCompat.getDrawable(context.resources, id, null)!!
    return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
}
