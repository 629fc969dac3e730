/*
 * Supplies the Float spring of the transition using the default damping, stiffness and threshold
 * of spring(), and returns the same kind of spring for every segment because the segment is not
 * read. The spec is built inside a replace group whose start and end calls must stay paired, and
 * trace events are emitted only while tracing is running.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object AnimatingMenuFabFloatSpring : Function3<Transition.Segment<AnimationState>, Composer, Int, SpringSpec<Float>> {
    override fun invoke(segment: Transition.Segment<AnimationState>, composer: Composer, changed: Int): SpringSpec<Float> {
        composer.startReplaceGroup(-985243360)
        if (isTraceInProgress()) {
            traceEventStart(
                -985243360,
                changed,
                -1,
                "androidx.compose.animation.core.animateFloat.<anonymous> (Transition.kt:1947)"
            )
        }
        val animationSpec: SpringSpec<Float> = spring()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return animationSpec
    }
}
