/*
 * Shows a cancel-order confirmation as a bottom sheet over a dimmed overlay, with both animated in
 * and out by the `show` flag. Tapping the overlay or pressing back calls onDismiss. The overlay
 * also shows a short notice the first time the offer count changes, then hides it after five
 * seconds. The sheet has two cards: an upper one with the title, optional tip banner, optional
 * description, stops and top rows, and a lower one with the bottom rows and the cancel button,
 * whose actions go out through onEvent.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.PromisedTipBanner
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.StopsWidget
import com.norbetra.android.core.components.ride.StopsWidgetDensity
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.cancelOutlined
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.Tip
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastEvent
import kotlinx.coroutines.delay

@Composable
fun CancelOrderBottomSheet(show: Boolean, data: CancelOrderScreenData, onEvent: (BroadcastEvent) -> Unit, onDismiss: () -> Unit) {
    // The back handler is composed only while the sheet is shown, so a hidden sheet leaves back
    // presses to whatever handles them underneath.
    if (show) BackHandler(onBack = onDismiss)
    // The overlay is emitted before the sheet, so the sheet draws above it; the overlay fills the
    // Box and the sheet is pinned to its bottom.
    Box {
        // Overlay to dim the background
        AnimatedVisibility(
            visible = show,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300)),
        ) {
            // AnimatedVisibility drops this content once its exit animation ends, so the overlay's
            // remembered state starts over each time the sheet is shown again.
            DimmedOverlay(data.offersCount, onDismiss)
        }

        // The slide offsets return the full height, so the sheet starts and ends just below the
        // bottom edge; its 300 ms timing matches the overlay fade.
        AnimatedVisibility(
            visible = show,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(tween(300, easing = LinearOutSlowInEasing)) { it },
            exit = slideOutVertically(tween(300)) { it },
        ) {
            StaticBottomSheet(
                modifier = Modifier.pointerInput(Unit) {
                    // This gives the sheet's own area a tap handler, so taps inside the sheet stop
                    // here instead of hitting the overlay's dismiss click.
                    detectTapGestures(onTap = { /* absorb taps to prevent content layer from receiving them */ })
                },
            ) {
                BottomSheetContent(data, onEvent, onDismiss)
            }
        }
    }
}

@Composable
private fun DimmedOverlay(offersCount: Int, onDismiss: () -> Unit) {
    // Controls whether the new-offer notice is visible right now.
    var showNewOffer by remember { mutableStateOf(false) }
    // Latches once the notice has appeared, so it shows at most once while this overlay stays
    // composed.
    var newOfferShown by remember { mutableStateOf(false) }
    // Lets the first run of the offer effect pass without showing the notice.
    var isFirstLaunch by remember { mutableStateOf(true) }
    // Runs on first composition and on each change of offersCount. For counts 2 → 3 → 4, the run
    // at 2 only clears isFirstLaunch, the run at 3 shows the notice, and the run at 4 does nothing
    // because newOfferShown stays true.
    LaunchedEffect(offersCount) {
        if (isFirstLaunch || newOfferShown) {
            isFirstLaunch = false
        } else {
            newOfferShown = true
            showNewOffer = true
        }
    }
    // Keyed on the flag, so it restarts when the notice turns on and hides it after 5 s; leaving
    // composition during the delay cancels the coroutine.
    LaunchedEffect(showNewOffer) {
        if (showNewOffer) {
            delay(5000L)
            showNewOffer = false
        }
    }
    val closeLabel = stringResource(CoreR.string.accessibility_close_sheet)
    // clearAndSetSemantics replaces the Spacer's semantics, so screen readers see the whole dimmed
    // area as one button with the close label.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgOverlay)
            .noRippleClickable(onClick = onDismiss)
            .clearAndSetSemantics {
                contentDescription = closeLabel
                role = Role.Button
            },
    )
    if (showNewOffer) {
        // The notice is emitted after the overlay Spacer, so it draws above it. The first padding
        // acts as an outer margin, the background fills what remains, and the second padding
        // insets the text. The polite live region announces the text when it appears.
        Text(
            text = stringResource(R.string.cancel_order_dialog_notification),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(AppTheme.colors.bg1dp, RoundedCornerShape(8.dp))
                .padding(12.dp)
                .semantics { liveRegion = LiveRegionMode.Polite },
            style = AppTheme.typography.small,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun BottomSheetContent(data: CancelOrderScreenData, onEvent: (BroadcastEvent) -> Unit, onDismiss: () -> Unit) {
    // This background shows through the 8 dp gap between the two cards.
    Column(Modifier.background(AppTheme.colors.bg0dp).useTestTags()) {
        Column(
            modifier = Modifier
                .clip(surfaceRoundedBottomCorners)
                .background(AppTheme.colors.surfaceLight)
                .padding(16.dp),
        ) {
            Box(Modifier.fillMaxWidth()) {
                // The icon is hidden from accessibility, so screen-reader users close the sheet
                // through the overlay's labelled button or back.
                Icon(
                    LtgIcons.close,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clearAndSetSemantics { }
                        .clickable(onClick = onDismiss),
                    tint = AppTheme.colors.iconPrimary,
                )
                // Centring the title in the full-width Box keeps it centred on the sheet, whatever
                // the width of the start-aligned icon.
                Text(
                    text = stringResource(R.string.cancel_order_dialog_title),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics { heading() },
                    style = AppTheme.typography.largeBolder,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )
            }

            Space(16.dp)

            // Promised tip banner
            if (data.suggestTip) {
                // Tapping the banner sends ToggleTipPrompt(true). The spacing after it is added
                // only when the banner is shown.
                PromisedTipBanner(
                    IconSource.Vector(LtgIcons.Tip),
                    stringResource(R.string.cancel_order_tip_prompt),
                ) {
                    onEvent(BroadcastEvent.ToggleTipPrompt(true))
                }
                Space(12.dp)
            }

            // The description and its 10 dp gap are shown or skipped together.
            if (data.showDescription) {
                Text(text = stringResource(R.string.cancel_order_dialog_description), style = AppTheme.typography.xSmall, color = AppTheme.colors.textSecondary)
                Space(10.dp)
            }
            StopsWidget(data.stops, widgetDensity = StopsWidgetDensity.SingleLine)

            // The 12 dp gap is added only when rows follow, so an empty list leaves no trailing
            // space.
            if (data.topRows.isNotEmpty()) {
                Space(12.dp)
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    data.topRows.forEach {
                        IconTextRowWidget(
                            data = it,
                            iconColor = AppTheme.colors.iconPrimary,
                        )
                    }
                }
            }
        }

        // This gap separates the two cards.
        Space(8.dp)

        // The 16 dp spacing applies between each bottom row and before the button.
        Column(
            modifier = Modifier
                .clip(surfaceRoundedTopCorners)
                .background(AppTheme.colors.surfaceLight)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            data.bottomRows.forEach { rowData ->
                IconTextRowWidget(data = rowData)
            }
            // The extra top padding is added only when rows come before the button, giving a 24 dp
            // gap (16 + 8). With no rows, the button sits directly under the card padding.
            LtgButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (data.bottomRows.isNotEmpty()) Modifier.padding(top = 8.dp) else Modifier)
                    .testTagId(TestTags.Broadcast.CONFIRM_CANCEL_ORDER_BUTTON),
                text = stringResource(R.string.cancel_ride),
                style = LtgButtonStyle.ErrorInverted,
                icon = rememberVectorPainter(LtgIcons.cancelOutlined),
            ) {
                // The button only reports the confirmation; it does not call onDismiss, so closing
                // the sheet is left to whoever handles the event.
                onEvent(BroadcastEvent.CancelConfirmed)
            }
        }
    }
}

@DayNightPreview
@Composable
private fun CancelOrderBottomSheetPreview() {
    // The preview keeps its own flag: the Show button sets it and onDismiss clears it. offersCount
    // stays fixed at 1, so the new-offer notice never appears here.
    var show by remember { mutableStateOf(true) }

    AppTheme {
        Box(Modifier.fillMaxSize()) {
            LtgButton(modifier = Modifier.align(Alignment.Center), text = "Show", style = LtgButtonStyle.Primary) { show = true }
            CancelOrderBottomSheet(
                show = show,
                data = CancelOrderScreenData(
                    suggestTip = true,
                    stops = PreviewData.STOPS,
                    offersCount = 1,
                    topRows = listOf(
                        PreviewData.ICON_TEXT_ROW_PAYMENT,
                        PreviewData.ICON_TEXT_ROW_PROJECT_CODE,
                    ),
                    bottomRows = listOf(
                        PreviewData.ICON_TEXT_ROW_NOTE,
                        PreviewData.ICON_TEXT_ROW_REQUESTS_AND_TIP,
                    ),
                    showDescription = true,
                ),
                onEvent = { },
                onDismiss = { show = false },
            )
        }
    }
}
