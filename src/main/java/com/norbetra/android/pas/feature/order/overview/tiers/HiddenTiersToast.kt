/*
 * Shows a rounded, clickable pill that reports how many tiers are hidden, next to an arrow that
 * keeps switching between up and down. HiddenTiersToast builds the row and gives it a single
 * button description for accessibility. AnimatedArrow holds a boolean that a lifecycle-bound
 * coroutine flips on a timer, and AnimatedContent animates to the matching icon on each change.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.icons.ArrowDownSmall
import com.norbetra.android.core.icons.ArrowUpSmall
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.feature.order.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Delay in milliseconds before each flip, so while resumed the arrow changes direction every 3000
 * ms.
 */
private const val START_ARROW_ANIMATION_DELAY = 3000L

@Composable
fun HiddenTiersToast(hiddenCount: Int, onClick: () -> Unit) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val accessibilityDescription = stringResource(com.norbetra.android.core.R.string.accessibility_x_more, hiddenCount)
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .background(AppTheme.colors.fillNeutralLightest)
            .clearAndSetSemantics {
                contentDescription = accessibilityDescription
                role = Role.Button
                onClick { onClick.invoke(); true }
            }
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedArrow()
        Space(4.dp)
        // hiddenCount both selects the plural form and fills the format argument, so 3 gives the
        // locale's plural form for 3, formatted with 3.
        val hiddenTiersText = stringQuantityResource(R.plurals.x_more, hiddenCount, hiddenCount)
        Text(text = hiddenTiersText, color = AppTheme.colors.textPrimary, style = AppTheme.typography.xSmall.medium())
    }
}

@Composable
private fun AnimatedArrow() {
    val lifecycleOwner = LocalLifecycleOwner.current
    // True shows the up arrow, so the first frame shows the down arrow.
    var trigger by remember { mutableStateOf(false) }
    // Flips the arrow periodically while the lifecycle is resumed
    LaunchedEffect(null) {
        // The block is cancelled when the lifecycle drops below RESUMED and restarted on resume,
        // so flipping pauses in the background and each restart waits the full delay again; the
        // constant null key launches the effect only once while it stays in composition.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                delay(START_ARROW_ANIMATION_DELAY)
                trigger = !trigger
            }
        }
    }
    // The new icon waits 500 ms, then fades and slides in from one full height above while the old
    // one fades and slides downward over 500 ms, so the two never overlap; clip = false lets them
    // draw outside the bounds while sliding.
    AnimatedContent(
        targetState = trigger,
        transitionSpec = {
            val enter = fadeIn(tween(500, 500)) + slideInVertically(tween(500, 500)) { -it }
            val exit = fadeOut(tween(500)) + slideOutVertically(tween(500)) { it }
            ContentTransform(enter, exit, sizeTransform = SizeTransform(clip = false))
        }
    ) { isUp ->
        when (isUp) {
            // No description, because the parent's cleared semantics already describe the row.
            true -> Icon(imageVector = LtgIcons.ArrowUpSmall, contentDescription = null)
            false -> Icon(imageVector = LtgIcons.ArrowDownSmall, contentDescription = null)
        }
    }
}

@DayNightPreview
@Composable
private fun HiddenTiersToastPreview() {
    AppTheme {
        // The empty trailing lambda is the onClick handler.
        HiddenTiersToast(hiddenCount = 3) {}
    }
}
