/*
 * Draws a pill-shaped, clickable chip showing a pluralized count of hidden tiers next to an arrow
 * that moves on its own, and calls the caller's onClick when tapped. The arrow's direction is a
 * remembered boolean. A coroutine flips it every few seconds, but only while the lifecycle is
 * resumed. AnimatedContent watches that boolean and slides and fades between an up and a down icon
 * each time it changes. A preview renders the chip with five hidden tiers inside the app theme.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.core.utils.toSp
import com.norbetra.android.feature.order.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun HiddenTiersToast(
    hiddenTiersCount: Int,
    onClick: () -> Unit,
) {
    // Clip comes before clickable and background, so the ripple and the fill both stay inside the
    // rounded shape. RoundedCornerShape(50) means 50 percent, which gives fully round ends.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .clickable { onClick() }
            .background(AppTheme.colors.fillNeutralLightest)
            .padding(start = 8.dp, end = 12.dp, bottom = 8.dp, top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AnimatedArrow()
        Space(4.dp)
        // hiddenTiersCount is passed twice: once as the quantity that picks the plural form, and
        // once as the format argument shown in the text.
        Text(
            text = stringQuantityResource(R.plurals.x_more, hiddenTiersCount, hiddenTiersCount),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = 12.dp.toSp()).medium(),
        )
    }
}

@Composable
private fun AnimatedArrow() {
    // Starts false, so the down arrow shows first. It is remembered so the current direction
    // survives recomposition.
    val up = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Toggles the arrow direction periodically while the lifecycle is resumed
    LaunchedEffect(null) {
        // The null key launches this once per composition. repeatOnLifecycle cancels the loop when
        // the lifecycle drops below RESUMED and starts it again on resume, so the arrow never
        // toggles in the background.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                // The delay comes before the flip, so the first change happens 3000 ms after each
                // resume.
                delay(START_ARROW_ANIMATION_DELAY)
                up.value = !up.value
            }
        }
    }

    // tween(500, 500) is a 500 ms animation delayed by 500 ms. The old icon fades and slides down
    // by its own height in the first 500 ms, then the new one enters from one height above. With
    // clip = false, the sliding icons can draw outside the bounds.
    AnimatedContent(
        targetState = up.value,
        transitionSpec = {
            ContentTransform(
                targetContentEnter = fadeIn(tween(500, 500)) + slideInVertically(tween(500, 500)) { -it },
                initialContentExit = fadeOut(tween(500)) + slideOutVertically(tween(500)) { it },
                sizeTransform = SizeTransform(clip = false),
            )
        },
        content = {
            if (it) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                    tint = AppTheme.colors.fillAccent,
                    modifier = Modifier.padding(top = 1.dp),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    tint = AppTheme.colors.fillAccent,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        },
    )
}

/**
 * Uses a count of 5 and a click handler that does nothing.
 */
@DayNightPreview
@Composable
private fun HiddenTiersToastPreview() {
    AppTheme {
        HiddenTiersToast(
            hiddenTiersCount = 5,
            onClick = {},
        )
    }
}

/**
 * These are milliseconds between flips. Each flip animates for about 1000 ms, so the arrow rests
 * for roughly 2000 ms.
 */
private const val START_ARROW_ANIMATION_DELAY = 3000L
