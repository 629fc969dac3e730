/*
 * Each invocation wraps a clone of the layout scope's container object in a constraint set, stores
 * the first one into both states and offers later ones to the channel for a consumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.nornera.app.norbetra.passenger.splash

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SplashScreenConstraintLambda(
    private val myContent: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(myContent.containerObject.clone())
        // The first constraint set seeds both states; later ones are queued on the channel.
        when {
            start.value == null || end.value == null -> {
                start.value = rawConstraintSet
                // Both states hold the same instance, so the start and end sets are identical.
                end.value = start.value
            }

            else -> channel.trySend(rawConstraintSet)
        }
    }
}
