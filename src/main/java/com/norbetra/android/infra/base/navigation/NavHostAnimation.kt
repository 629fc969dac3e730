/*
 * Bundles the enter, exit and pop transitions that NavHost uses into preset objects. The pop
 * transitions default to the forward ones.
 */
package com.norbetra.android.infra.base.navigation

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

    data object None : NavHostAnimation(
        enter = EnterTransition.None,
        exit = ExitTransition.None
    )

    /**
     * Both fades last 700 ms, and back navigation reuses them.
     */
    data object Fade : NavHostAnimation(
        enter = fadeIn(animationSpec = tween(700)),
        exit = fadeOut(animationSpec = tween(700))
    )
}
