/*
 * Bitmap helpers that load an image from a content Uri, shrink it so neither side exceeds 800
 * pixels, and build a colour-inverted copy. toBitmap decodes with the API that fits the device's
 * SDK level and always passes the result through scale.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlin.math.roundToInt

private const val MAX_IMAGE_SIZE = 800

fun Bitmap.scale(maxDimension: Int = MAX_IMAGE_SIZE): Bitmap {
    // The same instance comes back only when both sides are strictly below the limit, so a side
    // equal to the limit still produces a new scaled bitmap.
    if (this.width < maxDimension && this.height < maxDimension) return this

    // For example, 1600x1200 gives a ratio of 1.33, so the width becomes 800 and the height
    // becomes 800/1.33 = 600. A 600x1200 portrait gives a ratio of 0.5 and becomes 400x800.
    val ratio = this.width.toFloat() / this.height.toFloat()
    // Calculate new dimensions, maintaining aspect ratio
    val (newWidth, newHeight) = if (ratio < 1) {
        (maxDimension * ratio).roundToInt() to maxDimension
    } else {
        maxDimension to (maxDimension / ratio).roundToInt()
    }

    return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
}

fun Uri.toBitmap(context: Context): Bitmap {
    val contentResolver = context.contentResolver
    // Below API 28 the deprecated MediaStore call is used, because ImageDecoder only exists from
    // API 28 onward.
    return if (Build.VERSION.SDK_INT < 28) {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(contentResolver, this).scale()
    } else {
        val source = ImageDecoder.createSource(contentResolver, this)
        ImageDecoder.decodeBitmap(source).scale()
    }
}

/** A copy of the bitmap with its colours inverted (the captcha image in dark mode). */
val Bitmap.inverted: Bitmap
    get() {
        // Drawing onto a fresh ARGB_8888 bitmap leaves the source bitmap untouched.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = android.graphics.Paint().apply {
            colorFilter = android.graphics.ColorMatrixColorFilter(
                floatArrayOf(
                    -1f, 0f, 0f, 0f, 255f,
                    0f, -1f, 0f, 0f, 255f,
                    0f, 0f, -1f, 0f, 255f,
                    0f, 0f, 0f, 1f, 0f,
                ),
            )
        }
        android.graphics.Canvas(result).drawBitmap(this, 0f, 0f, paint)
        return result
    }
