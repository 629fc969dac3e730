/*
 * Builds a Google Maps marker icon by inflating the given layout, putting the text into its text
 * view, then measuring, laying out and drawing the view into a bitmap. Scaling is reported as off.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Stable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.norbetra.android.core.R as coreR

@Stable
data class PinView(val textInBubble: String, @LayoutRes val layout: Int) : BitmapDescriptorCreator {
    override val scaleEnabled: Boolean
        get() = false
    override fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor {
        val customView = LayoutInflater.from(context).inflate(layout, null)
        val pinText = customView.findViewById<TextView>(coreR.id.text)
        pinText.text = textInBubble

        // Unspecified measure specs let the view size itself to its content, so the bitmap matches
        // the pin's natural size.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        customView.measure(unspecified, unspecified)

        val width = customView.measuredWidth
        val height = customView.measuredHeight
        // Layout must run before drawing so the view and its children have bounds. createBitmap
        // throws if either measured size is zero.
        customView.layout(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        customView.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
