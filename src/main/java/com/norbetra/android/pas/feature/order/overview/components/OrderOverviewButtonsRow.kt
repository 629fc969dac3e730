/*
 * Lays out the order overview's bottom action row: a main order button and a preorder button side
 * by side, driven by two state objects. The row composable derives visibility, target widths and
 * spacing from those states and animates each over the same duration, so buttons fade and resize
 * rather than jump. The row's first measured width is remembered and reused as the expanded
 * preorder button's width, which lets that button grow across the whole row while the order button
 * fades out. The two private button composables only map state to labels, enabled flags and test
 * tags.
 */
package com.norbetra.android.pas.feature.order.overview.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R as CoreRes
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Preorder
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.feature.order.R as OrderRes
import com.norbetra.android.pas.feature.order.overview.OrderButtonAction
import com.norbetra.android.pas.feature.order.overview.OrderButtonState
import com.norbetra.android.pas.feature.order.overview.PreorderButtonState

/**
 * One duration shared by the alpha, width and spacing animations so they start and finish
 * together.
 */
private const val BUTTON_ANIMATION_DURATION_MS = 300
/**
 * Width of the preorder button in its Small state, where it shows only its icon.
 */
private val PREORDER_BUTTON_SMALL_WIDTH = 56.dp
/**
 * Gap between the buttons, applied only while both are visible.
 */
private val BUTTONS_SPACING = 8.dp

/**
 * Renders the main order button from its state and takes its layout modifier from the row.
 */
@Composable
private fun OrderButton(
    modifier: Modifier,
    state: OrderButtonState,
    onClick: () -> Unit,
) {
    // Loading shows the loading string and Hidden shows an empty title; only OrderButtonData
    // supplies a subtitle, which may still be null.
    val (title, subtitle) = when (state) {
        is OrderButtonState.Loading -> stringResource(OrderRes.string.loading) to null
        is OrderButtonState.OrderButtonData -> state.title.getString() to state.subtitle?.getString()
        is OrderButtonState.Hidden -> "" to null
    }
    // The button is enabled only for OrderButtonData whose action is not Disabled, so Loading and
    // Hidden states cannot be clicked.
    LtgButton(
        text = title,
        style = LtgButtonStyle.Primary,
        subText = subtitle,
        onClick = onClick,
        modifier = modifier.testTagId(TestTags.OrderOverview.CONTINUE_ORDER_BUTTON),
        enabled = state is OrderButtonState.OrderButtonData &&
            state.action != OrderButtonAction.Disabled,
    )
}

/**
 * Renders the preorder button, with a label only while expanded.
 */
@Composable
private fun PreorderButton(
    modifier: Modifier,
    isEnabled: Boolean,
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    val nowLabel = stringResource(CoreRes.string.accessibility_now)
    // The accessibility description is built from the "now" label and replaces the default
    // semantics, so it is announced even when the visible text is empty.
    val contentDescription = stringResource(
        CoreRes.string.accessibility_set_time_preference,
        nowLabel,
    )
    // Clip overflow keeps the label cut off at the edge while the width animates instead of
    // reflowing it.
    LtgButton(
        text = if (isExpanded) stringResource(OrderRes.string.select_pickup_time) else "",
        icon = rememberVectorPainter(LtgIcons.Preorder),
        style = LtgButtonStyle.Primary,
        onClick = onClick,
        modifier = modifier
            .testTagId(TestTags.OrderOverview.PREORDER_BUTTON)
            .semantics {
                this.contentDescription = contentDescription
            },
        enabled = isEnabled,
        overflow = TextOverflow.Clip,
    )
}

/**
 * Combines both buttons into one animated row and reports clicks through the two callbacks.
 */
@Composable
internal fun OrderOverviewButtonsRow(
    modifier: Modifier = Modifier,
    orderButtonState: OrderButtonState,
    preorderButtonState: PreorderButtonState,
    onOrderButtonClicked: () -> Unit,
    onPreorderButtonClicked: () -> Unit,
) {
    val density = LocalDensity.current
    // Stays Unspecified until the first layout pass; later size changes leave it unchanged.
    var buttonWidth by remember { mutableStateOf(Dp.Unspecified) }
    // The order button is hidden while the preorder button is expanded, so the expanded button can
    // take the full row.
    val orderButtonVisible = orderButtonState !is OrderButtonState.Hidden &&
        preorderButtonState !is PreorderButtonState.Expanded
    val preorderButtonVisible = preorderButtonState !is PreorderButtonState.Hidden
    val orderButtonAlpha by animateFloatAsState(
        targetValue = if (orderButtonVisible) 1f else 0f,
        animationSpec = tween(BUTTON_ANIMATION_DURATION_MS),
        label = "orderButtonAlpha",
    )
    val preorderButtonAlpha by animateFloatAsState(
        targetValue = if (preorderButtonVisible) 1f else 0f,
        animationSpec = tween(BUTTON_ANIMATION_DURATION_MS),
        label = "preorderButtonAlpha",
    )
    // For example, with a measured row width of 360dp, Expanded targets 360dp, Small 56dp and
    // Hidden 0dp; before measurement Expanded falls back to 0dp.
    val preorderButtonCalculatedWidth = when (preorderButtonState) {
        is PreorderButtonState.Hidden -> 0.dp
        is PreorderButtonState.Small -> PREORDER_BUTTON_SMALL_WIDTH
        is PreorderButtonState.Expanded -> if (buttonWidth == Dp.Unspecified) 0.dp else buttonWidth
    }
    // When the preorder button expands the order button is not visible, so the spacing shrinks to
    // 0dp and the full width goes to the preorder button.
    val spacing = if (preorderButtonVisible && orderButtonVisible) BUTTONS_SPACING else 0.dp
    val animatedPreorderButtonWidth by animateDpAsState(
        targetValue = preorderButtonCalculatedWidth,
        animationSpec = tween(BUTTON_ANIMATION_DURATION_MS),
        label = "preorderButtonWidth",
    )
    val animatedSpacingWidth by animateDpAsState(
        targetValue = spacing,
        animationSpec = tween(BUTTON_ANIMATION_DURATION_MS),
        label = "spacingWidth",
    )
    Row(
        modifier = modifier
            // The first measured row width becomes the width of the expanded preorder button.
            .onSizeChanged { size ->
                if (buttonWidth == Dp.Unspecified) {
                    // Converts pixels to dp with the current density, so 720px at density 2.0
                    // gives 360dp.
                    buttonWidth = with(density) { size.width.toDp() }
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 gives this button whatever width the spacer and preorder button leave, which
        // reaches zero when the preorder button is as wide as the row.
        OrderButton(
            modifier = Modifier.weight(1f).alpha(orderButtonAlpha),
            state = orderButtonState,
            onClick = onOrderButtonClicked,
        )
        Spacer(modifier = Modifier.width(animatedSpacingWidth))
        // Only the Small state reads its own enabled flag; Expanded and Hidden always pass true.
        PreorderButton(
            modifier = Modifier
                .width(animatedPreorderButtonWidth)
                .fillMaxHeight()
                .alpha(preorderButtonAlpha),
            isEnabled = preorderButtonState !is PreorderButtonState.Small || preorderButtonState.enabled,
            isExpanded = preorderButtonState is PreorderButtonState.Expanded,
            onClick = onPreorderButtonClicked,
        )
    }
}
