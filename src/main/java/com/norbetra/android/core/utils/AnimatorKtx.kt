/*
 * Suspends a coroutine until an animator ends, resuming normally after a natural end and
 * cancelling the coroutine when the animation was cancelled.
 */
package com.norbetra.android.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Animator.awaitEnd() = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    addListener(object : AnimatorListenerAdapter() {
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // The isActive check skips resuming a continuation that is already cancelled.
            if (cont.isActive) when (endedSuccessfully) {
                true -> cont.resume(Unit)
                false -> cont.cancel()
            }
        }
    })
}
