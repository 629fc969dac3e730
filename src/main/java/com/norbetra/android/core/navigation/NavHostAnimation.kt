/*
 * Bundles the four NavHost transitions; pop transitions default to the forward ones, so an object
 * passing only enter and exit animates back navigation the same way.
 */
package com.norbetra.android.core.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

sealed class NavHostAnimation(
    val enter: EnterTransition,
    val exit: ExitTransition,
    val popEnter: EnterTransition = enter,
    val popExit: ExitTransition = exit,
) {
    data object None: NavHostAnimation(EnterTransition.None, ExitTransition.None)

    /**
     * Both directions fade over a 700 ms tween.
     */
    data object Fade: NavHostAnimation(
            enter = fadeIn(animationSpec = tween(700)),
            exit = fadeOut(animationSpec = tween(700)),
        )
}
