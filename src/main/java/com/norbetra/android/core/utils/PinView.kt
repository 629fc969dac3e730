/*
 * Draws a map marker icon from a layout that shows a text bubble. The layout is inflated, its text
 * view is filled, and it is measured at its natural size. It is then laid out and drawn into a
 * transparent ARGB bitmap, which is wrapped as a BitmapDescriptor. scaleEnabled reports false.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.norbetra.android.core.R

data class PinView(
    val textInBubble: String,
    @LayoutRes val layout: Int,
) : BitmapDescriptorCreator {

    override val scaleEnabled: Boolean
        get() = false

    override fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor {
        val pinView = LayoutInflater.from(context).inflate(layout, null)

        // The layout must contain a TextView with the id text, or this line fails.
        pinView.findViewById<TextView>(R.id.text).run { text = textInBubble }

        // UNSPECIFIED with size 0 places no limit, so the view takes its own wanted width and
        // height.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        pinView.measure(measureSpec, measureSpec)

        val pinMeasuredWidth = pinView.measuredWidth
        val pinMeasuredHeight = pinView.measuredHeight

        // The view has to be laid out before draw, otherwise its children have no positions. A
        // measured size of 0 would make createBitmap throw.
        pinView.layout(0, 0, pinMeasuredWidth, pinMeasuredHeight)
        val r = Bitmap.createBitmap(pinMeasuredWidth, pinMeasuredHeight, Bitmap.Config.ARGB_8888)
        r.eraseColor(Color.TRANSPARENT)
        pinView.draw(Canvas(r))

        return BitmapDescriptorFactory.fromBitmap(r)
    }
}
