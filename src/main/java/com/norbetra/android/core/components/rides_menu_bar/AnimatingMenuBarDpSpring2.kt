/*
 * Provides a Dp spring spec that is built anew on each call. It uses the default damping and
 * stiffness, with Dp.VisibilityThreshold as the distance from the target at which the animation
 * counts as finished.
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

/**
 * Builds the same spring as AnimatingMenuBarDpSpring1, for another Dp
 * value of the menu bar transition. The segment is not read.
 */
internal object AnimatingMenuBarDpSpring2 : Function3<Transition.Segment<AnimationState>, Composer, Int, SpringSpec<Dp>> {
    override fun invoke(segment: Transition.Segment<AnimationState>, composer: Composer, changed: Int): SpringSpec<Dp> {
        // This startReplaceGroup must pair with the endReplaceGroup before the return, so an early
        // return between them would leave the composer's groups unbalanced.
        composer.startReplaceGroup(-1953972046)
        // The start and end of the trace are guarded by the same check, so they are emitted as a
        // pair or not at all.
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
