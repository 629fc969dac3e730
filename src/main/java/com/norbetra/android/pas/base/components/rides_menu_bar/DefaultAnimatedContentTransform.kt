/*
 * Builds the enter and exit transition used when content switches between animation states. The
 * entering and leaving content each fade and slide, and both always move in the same direction.
 * Only the target state decides that direction.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with

/**
 * Fades and slides the content towards the end when expanding, towards the start otherwise.
 */
@OptIn(ExperimentalAnimationApi::class)
private object DefaultAnimatedContentTransform :
    (AnimatedContentTransitionScope<AnimationState>) -> ContentTransform {
    /**
     * The initial state is never read, only targetState.isExpanded(). For example, collapsed to
     * expanded slides both contents toward End. Expanded to collapsed slides both toward Start.
     */
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<AnimationState>
    ): ContentTransform = if (transitionScope.targetState.isExpanded()) {
        (
            fadeIn() +
                transitionScope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
            ) with
            (
                fadeOut() +
                    transitionScope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                )
    } else {
        (
            fadeIn() +
                transitionScope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            ) with
            (
                fadeOut() +
                    transitionScope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                )
    }
}
