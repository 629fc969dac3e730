/*
 * Helpers that load, size, tint and attach drawables to TextViews: resize rasterizes a drawable
 * into a square bitmap, while the rest resolve resource ids through AppCompat and tint through
 * DrawableCompat.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Draws this drawable, stretched to size by size pixels, into an ARGB bitmap and wraps that
 * bitmap, so the receiver's bounds change as a side effect.
 */
fun Drawable.resize(size: Int): Drawable {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return BitmapDrawable(Resources.getSystem(), bitmap)
}

/**
 * An id of zero leaves that position empty, and each drawable is sized by its intrinsic bounds.
 */
fun TextView.setDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) = setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)

fun TextView.setDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) = setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)

/**
 * Throws when the id resolves to no drawable, and sets square bounds of the given pixel size on
 * the loaded drawable.
 */
fun @receiver:DrawableRes Int.toDrawable(context: Context, @Px size: Int): Drawable =
    AppCompatResources.getDrawable(context, this)!!.apply {
        setBounds(0, 0, size, size)
    }

/**
 * With a null tint id, the drawable is returned as loaded; otherwise it is wrapped through
 * DrawableCompat before the tint is applied.
 */
fun getTintDrawable(context: Context, @DrawableRes drawableId: Int, @ColorRes tintColorId: Int?): Drawable {
    var drawable = AppCompatResources.getDrawable(context, drawableId)!!
    if (tintColorId != null) {
        val color = ContextCompat.getColor(context, tintColorId)
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, color)
    }
    return drawable
}

fun tintCompoundDrawable(view: TextView, index: Int, @ColorInt color: Int) {
    // The index follows compoundDrawables order, which is left, top, right, bottom; an empty slot
    // is skipped, and mutate stops the tint from reaching drawables that share the same state.
    view.compoundDrawables[index]?.let { DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), color) }
}
