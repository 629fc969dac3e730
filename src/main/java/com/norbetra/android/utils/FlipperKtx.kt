/*
 * Shows or checks a ViewFlipper child by view, not index.
 */
package com.norbetra.android.utils

import android.view.View
import android.widget.ViewFlipper

fun ViewFlipper.displayChild(view: View) {
    // Clears animations so the switch is instant.
    inAnimation = null
    outAnimation = null
    displayedChild = indexOfChild(view)
}

fun ViewFlipper.isViewDisplayed(view: View): Boolean =
    displayedChild == indexOfChild(view)
