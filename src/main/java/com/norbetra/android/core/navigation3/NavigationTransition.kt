package com.norbetra.android.core.navigation3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.navigation3.scene.Scene

typealias AnimationTransform<T> = AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform

object NavigationTransition {
    /**
     * Transition without any animation.
     */
    fun <T : Any> none(): AnimationTransform<T> {
        return {
            ContentTransform(EnterTransition.None, ExitTransition.None)
        }
    }

    /**
     * transition for navigating back. The screen slides out to the right and our screen stays.
     */
    fun <T : Any> pop(): AnimationTransform<T> {
        return {
            EnterTransition.None togetherWith
                    // An offset of { it } is the full width, so the leaving screen exits
                    // completely off the right edge while the screen beneath appears without
                    // animation.
                    slideOutHorizontally(
                        animationSpec = tween(350),
                        targetOffsetX = { it })
        }
    }

    /**
     * transition for navigating forward. The new screen slides in from the right and the
     * previous screen is kept until the transition finishes.
     */
    fun <T : Any> push(): AnimationTransform<T> {
        return {
            slideInHorizontally(
                animationSpec = tween(350),
                initialOffsetX = { it }) togetherWith
                    // The previous screen stays composed beneath the incoming one until the slide
                    // completes, instead of vanishing at its start.
                    ExitTransition.KeepUntilTransitionsFinished
        }
    }
}
