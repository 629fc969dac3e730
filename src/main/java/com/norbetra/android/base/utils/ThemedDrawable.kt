/*
 * Renders a vector drawable resource into a map marker bitmap, resolving its theme attributes
 * through the given style so its colours follow that style instead of the caller's theme.
 */
package com.norbetra.android.base.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.norbetra.android.core.utils.BitmapDescriptorCreator

/** Like [TintedDrawable], but the colours come from the given theme style. */
data class ThemedDrawable(
    @DrawableRes val drawableId: Int,
    @StyleRes val styleId: Int,
    override val scaleEnabled: Boolean
) : BitmapDescriptorCreator {

    override fun toBitmapDescriptor(sourceContext: Context, ratio: Float): BitmapDescriptor {
        val scaleTemp = if (scaleEnabled) ratio else 1f
        val dark = ContextThemeWrapper(sourceContext, styleId)
        // Throws a null-pointer exception if the resource cannot be loaded as a vector drawable.
        val drawable = VectorDrawableCompat.create(dark.resources, drawableId, dark.theme)!!
        // With scaling on, a 24-pixel intrinsic width and ratio 1.4 gives 33.6, truncated to a
        // 33-pixel bitmap.
        val width = (drawable.intrinsicWidth * scaleTemp).toInt()
        val height = (drawable.intrinsicHeight * scaleTemp).toInt()

        drawable.setBounds(0, 0, width, height)
        return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap(width, height))
    }
}
