/*
 * Renders a drawable resource, optionally scaled and color-tinted, into a bitmap descriptor for
 * map markers.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.graphics.PorterDuff
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

data class TintedDrawable(
    @DrawableRes val drawableId: Int,
    @ColorRes val tintId: Int? = null,
    override val scaleEnabled: Boolean = false,
) : BitmapDescriptorCreator {
    override fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor {
        // The caller's ratio counts only when scaling is enabled; otherwise the intrinsic size is
        // kept.
        val ratio = if (scaleEnabled) ratio else 1F

        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource; a missing resource fails on the !!.
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableId, null)!!.mutate()
        // Size is the intrinsic size times ratio, truncated, e.g. 24×24 at 1.5 gives 36×36.
        val widthInt = (drawable.intrinsicWidth * ratio).toInt()
        val heightInt = (ratio * drawable.intrinsicHeight).toInt()
        drawable.setBounds(0, 0, widthInt, heightInt)
        tintId?.let { id ->
            drawable.setTint(ContextCompat.getColor(context, id))
            // MULTIPLY scales each pixel's color by the tint color.
            drawable.setTintMode(PorterDuff.Mode.MULTIPLY)
        }

        // The bitmap uses the same scaled size set as the bounds.
        return BitmapDescriptorFactory
            .fromBitmap(drawable.toBitmap(widthInt, heightInt))
    }
}
