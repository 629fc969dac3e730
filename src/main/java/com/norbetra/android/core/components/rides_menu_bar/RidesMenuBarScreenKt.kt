/*
 * Draws the menu floating button in two forms: a static one and one animated by a
 * `Transition<AnimationState>`. It also provides a row-click helper that runs a caller callback
 * and then reports the ride to the contract's event handler. In the animated button, size, offset
 * and alpha all follow `isExpanded` on the same transition, so they change together.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.StyledFloatingButton
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.open_api.generated.models.RideListItem

/**
 * Calls `onClick` first and only then emits `RideClicked` with the clicked item and `false`, so
 * the caller's side effect runs before the event is handled.
 */
internal fun rideRowClick(
    onClick: () -> Unit,
    onEvent: (RidesMenuBarContract.Event) -> Unit,
    item: RideListItem,
) {
    onClick()
    onEvent(
        RidesMenuBarContract.Event.RideClicked(item, false),
    )
}

/**
 * Carries the `MENU_ICON` test tag; `Color.Unspecified` as tint draws the icon with its own
 * colours.
 */
@Composable
private fun MenuFab(onMenuClick: () -> Unit) {
    StyledFloatingButton(
        modifier = Modifier.testTagId(TestTags.Shared.MENU_ICON),
        onClick = onMenuClick,
        content = {
            Icon(
                Icons.Default.Menu,
                contentDescription = stringResource(id = R.string.accessibility_open_menu),
                tint = Color.Unspecified,
            )
        },
    )
}

@Composable
internal fun AnimatingMenuFab(
    transition: Transition<AnimationState>,
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit,
) {
    // Shrinks from the theme's button size to zero while expanded, using a default spring.
    val sizeDp by transition.animateDp(
        { spring() },
        "Home FAB size (scale)"
    ) {
        if (it.isExpanded) 0.dp else AppTheme.dimens.floatingButtonSize
    }

    // Shifts the shrinking button by half its size so it collapses towards its centre.
    val offsetDp by transition.animateDp(
        { spring() },
        "Home FAB offset (pivot)"
    ) {
        // With a 56.dp button, expanding gives size 0 and offset 28.dp, which puts the empty box
        // at the old centre.
        if (it.isExpanded) AppTheme.dimens.floatingButtonSize / 2 else 0.dp
    }

    // Uses the default animation spec; the same value also scales the icon, so the icon fades and
    // shrinks together.
    val alpha by transition.animateFloat(label = "Home FAB alpha (fade)") {
        if (it.isExpanded) 0f else 1f
    }

    // The caller's modifier comes first, then size, offset and alpha.
    StyledFloatingButton(
        onClick = onMenuClick,
        modifier = modifier
            .size(sizeDp)
            .offset(offsetDp, offsetDp)
            .alpha(alpha),
        content = {
            Icon(
                imageVector = Icons.Default.Menu,
                contentDescription = stringResource(id = R.string.accessibility_open_menu),
                modifier = Modifier.scale(alpha),
            )
        }
    )
}
