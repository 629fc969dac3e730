/*
 * Turns a drawable resource into a map marker bitmap, optionally scaled by the ratio and tinted
 * with a colour resource; with no tint the drawable keeps its own colours.
 */
package com.norbetra.android.base.utils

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
    override val scaleEnabled: Boolean = false
) : BitmapDescriptorCreator {

    override fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor {
        val scaleTemp = if (scaleEnabled) ratio else 1f
        // mutate gives this drawable its own state, so the tint set below does not spread to other
        // drawables loaded from this resource.
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableId, null)!!.mutate()
        val width = (drawable.intrinsicWidth * scaleTemp).toInt()
        val height = (drawable.intrinsicHeight * scaleTemp).toInt()
        drawable.setBounds(0, 0, width, height)

        tintId?.let {
            drawable.setTint(ContextCompat.getColor(context, it))
            // MULTIPLY combines the tint with each pixel's colour, so white areas take the tint
            // and transparent areas stay transparent.
            drawable.setTintMode(PorterDuff.Mode.MULTIPLY)
        }
        return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap(width, height))
    }
}
