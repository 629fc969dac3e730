package com.norbetra.android.core.components.rides_menu_bar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.optionalClickable
import com.norbetra.android.core.utils.toDp

/**
 * Rides menu bar that grows from a floating button into a full-width panel and collapses back,
 * dimming the window behind it while expanded.
 */
@Composable
internal fun AnimatingMenuBar(
    modifier: Modifier = Modifier,
    model: RidesMenuBarContract.UiModel,
    addButtonEnabled: Boolean = true,
    initialState: AnimationState = AnimationState.Collapsed,
    formatter: RideStateFormatter,
    onMenuClick: () -> Unit = {},
    onEvent: (RidesMenuBarContract.Event) -> Unit,
    onExpandedChanged: (Boolean) -> Unit = {},
) {
    val (animState, setAnimState) = remember { mutableStateOf(initialState) }
    // Keyed on animState, so the caller hears about every change, including the initial state on
    // first composition.
    LaunchedEffect(animState) {
        onExpandedChanged(animState.isExpanded)
    }

    // Remembered per onEvent and setAnimState so the same lambda instance is handed down across
    // recompositions. The analytics name is sent before the state changes.
    val onStateChanged = remember(onEvent, setAnimState) {
        { newState: AnimationState ->
            onEvent(
                RidesMenuBarContract.Event.AnalyticsEvent(
                    if (newState.isExpanded) "onCollapsedStatusOpen" else "onExtendedStatusClose",
                ),
            )
            setAnimState(newState)
        }
    }

    val transition = updateTransition(animState, label = "Animation")
    // Only the target state is compared, so the overlay fades to bgOverlay while expanding and
    // back to transparent while collapsing.
    val windowOverlay by transition.animateColor(transitionSpec = { spring() }, label = "Window overlay color") {
        if (it.isCollapsed) Color.Transparent else AppTheme.colors.bgOverlay
    }
    val expandableViewCorners by transition.animateDp(label = "Expandable view corners") {
        // Half the floating button size rounds the collapsed surface fully, matching the button
        // beside it.
        if (it.isCollapsed) AppTheme.dimens.floatingButtonSize / 2 else 16.dp
    }
    val expandableViewWidth by transition.animateDp(label = "Expandable view width") {
        // 32.dp matches the Row's 16.dp padding on each side; a 400.dp window gives a 368.dp
        // panel.
        val windowWidth = LocalWindowInfo.current.containerSize.width.toDp()
        if (it.isCollapsed) Dp.Unspecified else windowWidth - 32.dp
    }

    // Size of the whole available area, measured by the full-size box below
    val (size, setSize) = remember { mutableStateOf<IntSize?>(null) }

    val isExpanded = animState.isExpanded
    // Back only collapses while expanded; when collapsed it is left to other handlers.
    BackHandler(isExpanded) { onStateChanged(AnimationState.Collapsed) }

    val view = LocalView.current
    val expandedViewContentDescription = stringResource(R.string.accessibility_expand_rides)
    // Announced only on expansion, not on collapse.
    LaunchedEffect(animState) {
        if (animState.isExpanded) {
            view.announceForAccessibility(expandedViewContentDescription)
        }
    }

    // Invisible box that reports the full available size; it stays null until the first measure
    // pass.
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged(setSize)
    )
    // Tapping anywhere on the dimmed area collapses the bar.
    if (isExpanded) {
        Box(
            Modifier
                .fillMaxSize()
                .background(windowOverlay)
                .optionalClickable(isExpanded) { onStateChanged(AnimationState.Collapsed) }
        )
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AnimatingMenuFab(
            transition = transition,
            onClick = onMenuClick,
        )
        // Surface clicks only expand from collapsed; when expanded, the inner bar collapses
        // through onClick.
        Surface(
            modifier = Modifier
                .noRippleClickable(animState.isCollapsed) { onStateChanged(AnimationState.Expanded) },
            shape = MaterialTheme.shapes.small.copy(CornerSize(expandableViewCorners)),
            color = if (transition.currentState.isExpanded) AppTheme.colors.surfaceLight else AppTheme.colors.bg1dp,
            shadowElevation = 12.dp,
        ) {
            AnimatingMenuBar(
                width = expandableViewWidth,
                transition = transition,
                model = model,
                formatter = formatter,
                addButtonEnabled = addButtonEnabled,
                onClick = onStateChanged,
                size = size,
                onBookRideClick = { onEvent(RidesMenuBarContract.Event.BookRideClick) },
                onBookWorkShiftClick = { onEvent(RidesMenuBarContract.Event.BookWorkShiftClick) },
                onRideClick = { onEvent(RidesMenuBarContract.Event.RideClick(it)) },
            )
        }
    }
}
