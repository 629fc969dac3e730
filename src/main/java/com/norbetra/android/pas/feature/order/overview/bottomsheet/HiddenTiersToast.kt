/*
 * Shows a rounded, clickable pill that reports how many tiers are hidden, led by a small arrow
 * that animates on a timer. HiddenTiersToast lays out the arrow, a 4 dp gap and a pluralized count
 * label in one row. AnimatedArrow keeps a boolean trigger that a coroutine flips every three
 * seconds while the screen is resumed. Each flip makes AnimatedContent play its exit and enter
 * transition.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.toSp
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.feature.order.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Pause in milliseconds between flips of the arrow's trigger, so a new transition starts after
 * every 3000 ms of resumed time.
 */
private const val START_ARROW_ANIMATION_DELAY = 3000L

@Composable
fun HiddenTiersToast(hiddenCount: Int, onClick: () -> Unit) {
    // clip comes before clickable and background, so both the touch feedback and the fill are cut
    // to the pill shape; RoundedCornerShape(50) means 50 percent of the height, which gives fully
    // rounded ends.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .background(AppTheme.colors.fillNeutralLightest)
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AnimatedArrow()
        Space(4.dp)
        // hiddenCount is passed twice: once to choose the plural form and once as the value
        // formatted into it.
        Text(
            text = stringQuantityResource(R.plurals.x_more, hiddenCount, hiddenCount),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = 12.dp.toSp()).medium()
        )
    }
}

@Composable
private fun AnimatedArrow() {
    val lifecycle = LocalLifecycleOwner.current
    var trigger by remember {
        mutableStateOf(false)
    }
    // Toggles the arrow periodically while the lifecycle is resumed
    LaunchedEffect(key1 = null) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                // The delay comes before the toggle, so the first flip happens only after a full
                // 3000 ms.
                delay(START_ARROW_ANIMATION_DELAY)
                trigger = !trigger
            }
        }
    }
    // On each flip the old content fades and slides down by its full height over 500 ms, while the
    // new content waits 500 ms and then fades and slides in from one height above, so the two
    // never move at once; clip = false lets the sliding content draw outside the arrow's bounds.
    AnimatedContent(
        targetState = trigger,
        transitionSpec = {
            ContentTransform(
                targetContentEnter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 500,
                        delayMillis = 500
                    )
                ) + slideInVertically(
                    animationSpec = tween(
                        durationMillis = 500,
                        delayMillis = 500
                    ),
                    initialOffsetY = { -it }),
                initialContentExit = fadeOut(animationSpec = tween(durationMillis = 500)) + slideOutVertically(
                    animationSpec = tween(durationMillis = 500),
                    targetOffsetY = { it }),
                sizeTransform = SizeTransform(clip = false)
            )
        }
    ) {
    }
}

@DayNightPreview
@Composable
private fun HiddenTiersToastPreview() {
    PasTheme {
    }
}
