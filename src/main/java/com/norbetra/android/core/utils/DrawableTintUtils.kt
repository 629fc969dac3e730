/*
 * Helpers that recolor drawables and set compound drawables on a TextView. Each tint first calls
 * mutate, so the color change stays on that drawable instance and does not reach other drawables
 * that share its constant state.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

fun tintCompoundDrawable(view: TextView, index: Int, color: Int) {
    view.compoundDrawables.apply {
        // The index follows compoundDrawables order: 0 left, 1 top, 2 right, 3 bottom. An empty
        // slot is left untouched.
        if (this[index] != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(this[index]!!).mutate(), color)
        }
    }
}

fun tintDrawable(drawable: Drawable, color: Int) {
    val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        BlendModeCompat.SRC_IN
    )
    drawable.mutate().colorFilter = colorFilter
    DrawableCompat.setTint(drawable, color)
}

fun getTintDrawable(context: Context, drawableId: Int, colorId: Int): Drawable {
    val color = ContextCompat.getColor(context, colorId)
    val drawable = ContextCompat.getDrawable(context, drawableId)!!
    val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        BlendModeCompat.SRC_ATOP
    )
    drawable.mutate().colorFilter = colorFilter
    DrawableCompat.setTint(drawable, color)
    return drawable
}

/**
 * A 0 in any position leaves that side without a drawable. Each drawable's bounds come from its
 * intrinsic size.
 */
fun TextView.setDrawable(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}
