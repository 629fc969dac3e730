/*
 * Supplies the spring for a Dp value of the menu bar transition and gives every segment the same
 * spring, because the segment is never read. Each call builds a new spring with default damping
 * and stiffness and Dp.VisibilityThreshold as its threshold. The work sits inside a replace group
 * with a fixed key, and start and end trace events are emitted only while tracing is active.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

internal object AnimatingMenuBarDpSpring1 : Function3<Transition.Segment<AnimationState>, Composer, Int, SpringSpec<Dp>> {
    override fun invoke(segment: Transition.Segment<AnimationState>, composer: Composer, changed: Int): SpringSpec<Dp> {
        composer.startReplaceGroup(-1953972046)
        if (isTraceInProgress()) {
            traceEventStart(
                -1953972046,
                changed,
                -1,
                "androidx.compose.animation.core.animateDp.<anonymous> (Transition.kt:1977)"
            )
        }
        val animationSpec: SpringSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return animationSpec
    }
}
