/*
 * Toggles menu item visibility with booleans read as shown or hidden.
 */
package com.norbetra.android.utils

import android.view.MenuItem

fun MenuItem.visible(visible: Boolean = true) {
    isVisible = visible
}

fun MenuItem.gone(gone: Boolean = true) {
    isVisible = !gone
}
