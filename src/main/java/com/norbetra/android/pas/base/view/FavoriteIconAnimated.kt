/*
 * Draws a heart icon that animates between an outlined and a filled look whenever the selected
 * flag changes. One updateTransition keyed on selected drives three animations lasting DURATION
 * milliseconds: a size pulse, a crossfade alpha and a tint color. The public composable builds
 * these as State objects and hands them to FavoriteIcons, which stacks the filled and outlined
 * icons and reads the states. When onClick is given, the icons sit inside an IconButton; otherwise
 * they are drawn in the Box alone.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.pas.base.theme.PasTheme

private const val INVISIBLE_ALPHA = 0f

private const val VISIBLE_ALPHA = 1f

/**
 * Sizes are in dp. SMALL_SIZE and LARGE_SIZE are reached only mid-animation, while INITIAL_SIZE is
 * the resting size in both states.
 */
private const val SMALL_SIZE = 20f

private const val LARGE_SIZE = 28f

private const val INITIAL_SIZE = 24f

private const val DURATION = 500

@Composable
fun FavoriteIconAnimated(
    selected: Boolean,
    changeColorForUnselected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val easing = remember { EaseInOut }
    val transition = updateTransition(targetState = selected, label = "update_transition")

    // Chosen from the new target, so becoming selected swells toward 28 and becoming unselected
    // shrinks toward 20.
    val modifiedSize = if (selected.not()) SMALL_SIZE else LARGE_SIZE
    // The target value is INITIAL_SIZE in both states, so the keyframe only makes a pulse. For
    // example, selecting goes from 24 to 28 at 250 ms and back to 24 at 500 ms.
    val size = transition.animateFloat(
        transitionSpec = {
            keyframes {
                durationMillis = DURATION
                modifiedSize at 250 with easing // Keyframe at half of the duration, then back to the initial size
            }
        },
        label = "animatable_size"
    ) {
        INITIAL_SIZE
    }

    val selectedIconAlpha = transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = DURATION, easing = easing)
        },
        label = "animatable_alpha",
    ) {
        // This alpha drives the filled icon, and the outlined icon uses 1 minus it, so the two
        // alphas always sum to 1.
        if (it) VISIBLE_ALPHA else INVISIBLE_ALPHA
    }

    val brandedText = AppTheme.colors.brandedText
    // With changeColorForUnselected false, both states map to brandedText, so the color animation
    // leaves the tint unchanged.
    val tertiaryText = if (changeColorForUnselected) {
        AppTheme.colors.tertiaryText
    } else {
        brandedText
    }

    val color = transition.animateColor(
        transitionSpec = {
            tween(durationMillis = DURATION, easing = easing)
        },
        label = "animatable_color",
    ) {
        if (it) brandedText else tertiaryText
    }

    Box(
        modifier = modifier.then(Modifier.sizeIn(minWidth = LARGE_SIZE.dp, minHeight = LARGE_SIZE.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Without a click handler, the icons are placed directly in the Box rather than wrapped in
        // an IconButton.
        if (onClick == null) {
            FavoriteIcons(selectedIconAlpha, size, color)
        } else {
            IconButton(onClick = onClick) {
                FavoriteIcons(selectedIconAlpha, size, color)
            }
        }
    }
}

@Composable
private fun FavoriteIcons(selectedIconAlpha: State<Float>, size: State<Float>, color: State<Color>) {
    Icon(
        imageVector = Icons.Rounded.Favorite,
        contentDescription = null,
        modifier = Modifier
            .alpha(selectedIconAlpha.value)
            .size(size.value.dp),
        tint = color.value
    )

    Icon(
        imageVector = Icons.Rounded.FavoriteBorder,
        contentDescription = null,
        modifier = Modifier
            .alpha(1 - selectedIconAlpha.value)
            .size(size.value.dp),
        tint = color.value
    )
}

@Composable
@Preview
private fun Preview() = PasTheme {
    // The two rows compare tint behavior: the first tints the unselected heart with tertiaryText,
    // and the second keeps brandedText in both states. Each row remembers its own selected flag,
    // which the icon's click toggles.
    Column {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            var selected by remember { mutableStateOf(false) }
            Text(text = "I am a wall of text. Please, do not click me.", modifier = Modifier.weight(1f))
            FavoriteIconAnimated(
                selected = selected,
                changeColorForUnselected = true,
                onClick = { selected = selected.not() }
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            var selected by remember { mutableStateOf(false) }
            Text(text = "White heart is here to stay", modifier = Modifier.weight(1f))
            FavoriteIconAnimated(
                selected = selected,
                changeColorForUnselected = false,
                onClick = { selected = selected.not() }
            )
        }
    }
}
