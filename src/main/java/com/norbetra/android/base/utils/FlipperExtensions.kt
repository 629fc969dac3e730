/*
 * Switches a ViewFlipper to the given child with slide animations chosen by the direction of the
 * index change. Moving to a higher index enters from the right and leaves to the left, a lower
 * index does the reverse, and both animations take the given duration.
 */
package com.norbetra.android.base.utils

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.norbetra.android.base.R

fun ViewFlipper.displayChildAnimated(view: View, duration: Long = 300L) {
    val newChild = indexOfChild(view)

    // When the child is already shown, no animations are loaded and nothing changes.
    if (displayedChild == newChild) return

    if (displayedChild < newChild) {
        inAnimation = loadAnimation(this, duration, R.anim.appear_from_right)
        outAnimation = loadAnimation(this, duration, R.anim.disappear_to_left)
    } else {
        inAnimation = loadAnimation(this, duration, R.anim.appear_from_left)
        outAnimation = loadAnimation(this, duration, R.anim.disappear_to_right)
    }

    displayedChild = indexOfChild(view)
}

private fun loadAnimation(
        flipper: ViewFlipper,
        duration: Long,
        animResource: Int
) = AnimationUtils.loadAnimation(flipper.context, animResource).apply { this.duration = duration }
