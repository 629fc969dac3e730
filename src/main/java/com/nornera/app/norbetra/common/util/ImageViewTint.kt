package com.nornera.app.norbetra.common.util

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints the image with the colour resource; null removes the tint.
 */
fun ImageView.setTint(@ColorRes colorRes: Int?) {
    ImageViewCompat.setImageTintList(
        this,
        colorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) },
    )
}
