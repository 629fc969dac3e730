/*
 * Builds a depot marker bitmap: a pin, or its selected variant, with a remote icon drawn centered
 * near its top. getMarkerIcon suspends until Glide delivers the icon, then mergePinAndIconBitmaps
 * paints pin and icon onto one canvas and tints the icon only for the selected pin. If starting
 * the Glide request throws, the bare pin is returned.
 */
package com.norbetra.android.route_planner.screens.carrier_box.map

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.pas.route_planner.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps one IconProvider across recompositions so its icon cache outlives each recomposition.
 */
@Composable
fun rememberIconProvider() = remember { IconProvider() }

/**
 * Loads the icon from [url] and draws it on top of the depot pin.
 * Falls back to the plain pin when the load throws.
 */
suspend fun getMarkerIcon(
    context: Context,
    isSelected: Boolean,
    url: String
): Bitmap = suspendCancellableCoroutine { cont ->
    val pinBitmap = AppCompatResources.getDrawable(
        context,
        if (isSelected) R.drawable.ic_depot_pin_selected else R.drawable.ic_depot_pin
    )!!.toBitmap()

    // Glide's override scales the loaded icon to a square of this many pixels.
    val iconSize = ICON_SIZE.dpToPx(context)
    try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().override(iconSize, iconSize))
            .error(pinBitmap)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    iconBitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Only the selected pin gets a tint; the unselected icon keeps its own colors
                    // because a null paint applies no filter.
                    val tintColor = if (isSelected) {
                        ContextCompat.getColor(context, R.color.fill_neutral_lightest)
                    } else null
                    val bitmap = mergePinAndIconBitmaps(pinBitmap, iconBitmap, tintColor)
                    cont.resume(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    } catch (e: Exception) {
        // Only exceptions thrown while building or starting the request land here, and the caller
        // then gets the plain pin.
        e.printStackTrace()
        cont.resume(pinBitmap)
    }
}

private const val ICON_SIZE = 24
private const val ICON_TOP_PADDING = 27

private fun mergePinAndIconBitmaps(pinBitmap: Bitmap, iconBitmap: Bitmap, iconTintColor: Int?): Bitmap {
    val pinWidth = pinBitmap.width
    val pinHeight = pinBitmap.height
    // Example: a 96 px pin and a 72 px icon give centerX = 48 - 36 = 12, leaving 12 px on each
    // side.
    val desiredWidth = pinWidth.toDouble()
    // Horizontally centers the icon over the pin
    val centerX = desiredWidth * 0.5 - iconBitmap.width * 0.5
    // The result has the pin's size and config, so any part of the icon past the pin's edges is
    // cut off.
    val bitmap = Bitmap.createBitmap(pinWidth, pinHeight, pinBitmap.config!!)

    val canvas = Canvas(bitmap)

    val matrix = Matrix()

    // SRC_IN keeps the icon's alpha shape and replaces its colors with the tint.
    val paint = if (iconTintColor != null) {
        Paint().apply {
            colorFilter = PorterDuffColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN)
        }
    } else null

    // The pin is drawn first so the icon lands on top; ICON_TOP_PADDING is converted from dp to
    // pixels.
    canvas.drawBitmap(pinBitmap, matrix, null)
    // Uses the system display density, so 27 dp at density 3.0 puts the icon top at 81 px.
    val iconTop = ICON_TOP_PADDING * Resources.getSystem().displayMetrics.density
    canvas.drawBitmap(iconBitmap, centerX.toFloat(), iconTop, paint)

    return bitmap
}
