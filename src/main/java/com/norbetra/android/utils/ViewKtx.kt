/*
 * Sets View visibility from a boolean flag.
 */
package com.norbetra.android.utils

import android.view.View

/**
 * otherwise lets callers choose INVISIBLE instead of GONE when false.
 */
fun View.visible(visible: Boolean = true, otherwise: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else otherwise
}

fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
