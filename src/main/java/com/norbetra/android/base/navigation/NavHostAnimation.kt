/*
 * Defines the transition presets that the NavHost wrapper hands to every destination, with back
 * navigation reusing the forward transitions unless a preset sets its own.
 */
package com.norbetra.android.base.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween

/**
 * popEnter and popExit default to enter and exit, so both presets animate back navigation like
 * forward navigation.
 */
sealed class NavHostAnimation(
    val enter: EnterTransition,
    val exit: ExitTransition,
    val popEnter: EnterTransition = enter,
    val popExit: ExitTransition = exit,
) {

    data object None : NavHostAnimation(
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    )

    /**
     * Each screen fades over 700 ms, to or from full transparency.
     */
    data object Fade : NavHostAnimation(
        enter = fadeIn(animationSpec = tween(700), initialAlpha = 0.0f),
        exit = fadeOut(animationSpec = tween(700), targetAlpha = 0.0f),
    )
}
