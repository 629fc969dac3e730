/*
 * Provides a loading pulse: an infinite transition moves alpha from 1.0 down to 0.5 over 750 ms,
 * then back in reverse, so one full cycle takes 1.5 s. Callers apply the returned State's value to
 * fade content.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun animateLoadingAlpha(): State<Float> =
    rememberInfiniteTransition().animateFloat(
        initialValue = 1.0f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 750,
                easing = FastOutLinearInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
