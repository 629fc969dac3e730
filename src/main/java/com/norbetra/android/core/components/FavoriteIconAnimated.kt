/*
 * Draws a heart that animates between an outlined and a filled state whenever `selected` changes.
 * A single transition keyed on `selected` drives three values: size, alpha and tint. Because all
 * three share that transition, they start and finish together. Two heart icons are drawn on top of
 * each other and crossfaded through the shared alpha. When `onClick` is given, the icons are
 * wrapped in an `IconButton` that carries the optional content description.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

/**
 * Durations are in milliseconds. The sizes are turned into dp when the icons are drawn.
 */
private const val DURATION = 500
private const val SMALL_SIZE = 20f
private const val LARGE_SIZE = 28f
private const val INITIAL_SIZE = 24f
private const val INVISIBLE_ALPHA = 0f
private const val VISIBLE_ALPHA = 1f

@Composable
fun FavoriteIconAnimated(
    selected: Boolean,
    changeColorForUnselected: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    val easing = remember { EaseInOut }
    val transition = updateTransition(selected, label = "update_transition")
    // Selecting makes the heart swell to 28, and deselecting makes it shrink to 20, before both
    // settle back.
    val targetSize = if (!selected) SMALL_SIZE else LARGE_SIZE
    // The size bounces to the target size midway and settles back to the initial size
    val sizeAnimated = transition.animateFloat(
        transitionSpec = {
            keyframes {
                durationMillis = DURATION
                // When selecting, the size goes 24 → 28 at 250 ms → 24 at 500 ms, because the
                // resting target below is always `INITIAL_SIZE`.
                targetSize at 250 with easing
            }
        },
        label = "animatable_size"
    ) {
        INITIAL_SIZE
    }

    // This is the opacity of the filled heart. It is 1 when selected and 0 when not, and the
    // outlined heart takes the remainder.
    val alphaAnimated = transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = DURATION, easing = easing)
        },
        label = "animatable_alpha"
    ) { if (it) VISIBLE_ALPHA else INVISIBLE_ALPHA }

    val primaryColor = AppTheme.colors.textBrand
    // When `changeColorForUnselected` is false, both states use the brand color, so the color
    // animation never visibly changes.
    val secondaryColor = if (changeColorForUnselected) AppTheme.colors.textTertiary else primaryColor
    val colorAnimated = transition.animateColor(
        transitionSpec = {
            tween(durationMillis = DURATION, easing = easing)
        },
        label = "animatable_color"
    ) { if (it) primaryColor else secondaryColor }

    // This modifier is used only in the `IconButton` branch below.
    val semantics = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
        }
    } else {
        Modifier
    }

    Box(
        modifier = modifier.then(Modifier.sizeIn(minWidth = 28.dp, minHeight = 28.dp)),
        contentAlignment = Alignment.Center
    ) {
        if (onClick == null) {
            Icons(
                alphaAnimated = alphaAnimated,
                sizeAnimated = sizeAnimated,
                colorAnimated = colorAnimated
            )
        } else {
            IconButton(
                onClick = onClick,
                modifier = semantics
            ) {
                Icons(
                    alphaAnimated = alphaAnimated,
                    sizeAnimated = sizeAnimated,
                    colorAnimated = colorAnimated
                )
            }
        }
    }
}

@Composable
private fun Icons(
    alphaAnimated: State<Float>,
    sizeAnimated: State<Float>,
    colorAnimated: State<Color>
) {
    // The filled heart is drawn first, and the outlined heart is stacked on the same spot. Their
    // alphas always add up to 1, so halfway through the animation each shows at 0.5.
    Icon(
        imageVector = Icons.Rounded.Favorite,
        contentDescription = null,
        modifier = Modifier
            .alpha(alphaAnimated.value)
            .size(sizeAnimated.value.dp),
        tint = colorAnimated.value
    )
    Icon(
        imageVector = Icons.Rounded.FavoriteBorder,
        contentDescription = null,
        modifier = Modifier
            .alpha(1 - alphaAnimated.value)
            .size(sizeAnimated.value.dp),
        tint = colorAnimated.value
    )
}

@PreviewLightDark
@Composable
private fun PreviewFavoriteIconAnimated() {
    AppTheme {
    }
}
