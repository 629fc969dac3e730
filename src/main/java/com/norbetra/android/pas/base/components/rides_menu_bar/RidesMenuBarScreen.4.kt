/*
 * Compose pieces for a rides menu bar: a destination label with an optional trailing arrow, a
 * static menu floating button, and a menu floating button driven by a Transition over
 * AnimationState. The animated button reads size, offset and alpha from the same transition, so
 * all three change together when isExpanded flips: expanded shrinks it to zero, shifts it by half
 * its size and fades it out.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.components.StyledFloatingButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId

@Composable
internal fun RowScope.RideItemDestination(
    label: String,
    withArrow: Boolean,
    useWeight: Boolean = true,
) {
    // With useWeight, weight(1f, false) lets the label take leftover row space without forcing the
    // row to fill, and a long label ends in an ellipsis; without it the label keeps its natural
    // width and uses the default clipping.
    if (useWeight) {
        Text(
            text = label,
            modifier = Modifier.weight(1f, false),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    } else {
        Text(
            text = label,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14,
            softWrap = false,
            maxLines = 1,
        )
    }
    // The arrow comes after the label in the same row, so a shrinking label keeps the arrow
    // visible.
    if (withArrow) {
        Icon(
            imageVector = Icons.Default.ArrowForward,
            modifier = Modifier
                .size(16.dp)
                .padding(top = 2.dp),
            contentDescription = null,
            tint = AppTheme.colors.secondaryText,
        )
    }
}

@Composable
private fun MenuFab(onMenuClick: () -> Unit) {
    // The test tag lets UI tests find this button by id.
    StyledFloatingButton(modifier = Modifier.testTagId("menu_icon"), onClick = onMenuClick) {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = "",
            modifier = Modifier.offset(
                y = 1.dp,
            ),
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun AnimatingMenuFab(
    transition: Transition<AnimationState>,
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit,
) {
    // Size runs from the theme button size down to 0.dp while expanded.
    val fabSize by transition.animateDp(
        transitionSpec = { tween() },
        label = "Home FAB size (scale)",
    ) { state ->
        if (state.isExpanded) 0.dp else AppTheme.dimens.floatingButtonSize
    }

    // Shifts the button by half its size so the shrinking appears centered
    val fabOffset by transition.animateDp(
        transitionSpec = { tween() },
        label = "Home FAB offset (pivot)",
    ) { state ->
        if (state.isExpanded) {
            // With a 56.dp button the offset is 28.dp on both axes, so the 0.dp end state sits
            // where the full button's center was.
            AppTheme.dimens.floatingButtonSize / 2
        } else 0.dp
    }

    // No transitionSpec is given, so alpha uses the default spring and may finish at a different
    // time than the tween-driven size and offset.
    val fabAlpha by transition.animateFloat(
        label = "Home FAB alpha (fade)",
    ) { state ->
        if (state.isExpanded) 0f else 1f
    }

    StyledFloatingButton(
        modifier = modifier
            .size(fabSize)
            .offset(x = fabOffset, y = fabOffset)
            .alpha(fabAlpha),
        onClick = onMenuClick,
    ) {
        // The icon is scaled by the alpha value, so it shrinks as the button fades.
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = "",
            modifier = Modifier
                .scale(fabAlpha),
        )
    }
}
