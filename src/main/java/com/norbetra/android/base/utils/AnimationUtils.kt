/*
 * Suspends while animating the view's alpha from its current value to the target over durationMs,
 * returning only after awaitEnd on the started animator returns.
 */
package com.norbetra.android.base.utils

import android.animation.ValueAnimator
import android.view.View
import com.norbetra.android.core.utils.awaitEnd

suspend fun View.animateAlpha(to: Float, durationMs: Long) {
    val animator = ValueAnimator.ofFloat(alpha, to).apply {
        duration = durationMs
        addUpdateListener {
            this@animateAlpha.alpha = it.animatedValue as Float
        }
    }

    animator.start()
    animator.awaitEnd()
}
