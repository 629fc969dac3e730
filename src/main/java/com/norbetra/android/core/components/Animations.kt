/*
 * Supplies a looping alpha for loading pulses: it eases from 1 to 0.5 over 750 ms and back,
 * endlessly, and recomposes readers each frame.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun animateLoadingAlpha(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition()
    // With RepeatMode.Reverse each cycle runs 1 to 0.5, then 0.5 back to 1, so one full pulse
    // takes 1500 ms; FastOutLinearInEasing applies in both directions.
    return infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(750, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
}
