/*
 * Draws a heart icon that animates between filled and outlined whenever `selected` changes. One
 * Compose transition keyed on `selected` drives three values: a size that pulses and returns to
 * 24, an alpha that cross-fades the filled heart against the outlined one, and a tint. The tint
 * moves between the brand color and either the tertiary color or that same brand color. Both
 * hearts are stacked in a centered box at least 28dp square, which is wrapped in an IconButton
 * only when a click handler is given.
 */
package com.norbetra.android.core.view

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateFloat
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme

/**
 * Milliseconds shared by the size, alpha and color animations, so all three start and finish
 * together.
 */
private const val DURATION = 500
private const val INITIAL_SIZE = 24f
private const val SMALL_SIZE = 20f
private const val LARGE_SIZE = 28f

private const val INVISIBLE_ALPHA = 0f
private const val VISIBLE_ALPHA = 1f

@Composable
fun FavoriteIconAnimated(
    selected: Boolean,
    changeColorForUnselected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val easing = remember { EaseInOut }

    val transition = updateTransition(targetState = selected, label = "update_transition")

    // Read from the new target on each recomposition, so selecting pulses up to 28 and deselecting
    // dips to 20.
    val modifiedSize = if (selected) LARGE_SIZE else SMALL_SIZE

    // Size pulses to the intermediate value halfway through and settles back at the initial size.
    val size = transition.animateFloat(
        transitionSpec = {
            keyframes {
                durationMillis = DURATION
                // The target-value lambda always returns INITIAL_SIZE, so the keyframe at 250 ms
                // is the only place the size changes, as in 24, then 28, then 24 when selecting.
                modifiedSize at 250 using easing
            }
        },
        label = "animatable_size"
    ) { INITIAL_SIZE }

    // The filled heart uses this value and the outlined heart uses 1 minus it, so their alphas
    // always sum to 1 while they fade in opposite directions.
    val selectedIconAlpha = transition.animateFloat(
        transitionSpec = { tween(DURATION, easing = easing) },
        label = "animatable_alpha"
    ) { if (it) VISIBLE_ALPHA else INVISIBLE_ALPHA }

    val color = AppTheme.colors.textBrand
    // When this flag is false, both states use the brand tint, so the color animation runs between
    // equal colors and shows no change.
    val unselectedColor = if (changeColorForUnselected) {
        AppTheme.colors.textTertiary
    } else {
        color
    }

    val tint = transition.animateColor(
        transitionSpec = { tween(DURATION, easing = easing) },
        label = "animatable_color"
    ) { if (it) color else unselectedColor }

    // Local composable called by both branches below; it reads the animated State values, so both
    // hearts follow the same frame.
    @Composable
    fun Icons() {
        Icon(
            modifier = Modifier
                .alpha(selectedIconAlpha.value)
                .size(size.value.dp),
            imageVector = Icons.Rounded.Favorite,
            contentDescription = null,
            tint = tint.value
        )
        // Both hearts share one centered parent and the same animated size, so they overlap
        // exactly.
        Icon(
            modifier = Modifier
                .alpha(1 - selectedIconAlpha.value)
                .size(size.value.dp),
            imageVector = Icons.Rounded.FavoriteBorder,
            contentDescription = null,
            tint = tint.value
        )
    }

    Box(
        modifier = modifier.sizeIn(minWidth = 28.dp, minHeight = 28.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null handler draws the hearts bare and not clickable; otherwise IconButton provides
        // the click target.
        when {
            onClick == null -> {
                Icons()
            }

            else -> {
                IconButton(onClick = onClick) {
                    Icons()
                }
            }
        }
    }
}

/**
 * Shows both states side by side, with the unselected one keeping the brand tint.
 */
@Preview(showBackground = true, heightDp = 100, widthDp = 500)
@Composable
private fun Preview() {
    PasTheme {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FavoriteIconAnimated(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                selected = true,
                changeColorForUnselected = true,
                onClick = null
            )

            FavoriteIconAnimated(
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp),
                selected = false,
                changeColorForUnselected = false,
                onClick = null
            )
        }
    }
}
