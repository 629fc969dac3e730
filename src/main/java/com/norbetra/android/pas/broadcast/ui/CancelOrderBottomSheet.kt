/*
 * Shows a cancel-order confirmation as a dimmed full-screen overlay with a bottom sheet that
 * slides up over it, and one visible flag drives both. The sheet shows the order's stops and info
 * rows and can offer a tip prompt. It reports the tip tap and the cancel confirmation through
 * onEvent as BroadcastEvent values, while closing always goes through onDismiss. The overlay
 * watches the offer count and shows a short notice when that count changes after its first
 * composition. A preview ties visibility to local state so showing and dismissing can be tried.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
import com.norbetra.android.core.icons.Close
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Tip
import com.norbetra.android.core.icons.CancelOutlined
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast_new.R
import kotlinx.coroutines.delay

@Composable
fun CancelOrderBottomSheet(visible: Boolean, data: CancelOrderScreenData, onEvent: (BroadcastEvent) -> Unit, onDismiss: () -> Unit) {
    // BackHandler is registered only while the sheet is visible, so a back press then closes the
    // sheet. When the sheet is hidden, back presses go to the other handlers.
    if (visible) {
        BackHandler(onBack = onDismiss)
    }

    // Later Box children are drawn on top, so the sheet sits above the dimmed layer.
    Box(contentAlignment = Alignment.TopStart) {
        // The fade lasts 300 ms, the same as the sheet's slide, so the overlay and the sheet
        // appear and disappear together.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 300))
        ) {
            // Tapping anywhere on the dimmed area outside the sheet calls onDismiss.
            DimmedOverlay(data.offersCount, onDismiss)
        }

        // With initialOffsetY equal to fullHeight, the sheet starts exactly its own height below
        // its resting place, fully off-screen. The exit slides it back the same distance. Only the
        // enter uses LinearOutSlowInEasing.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
                initialOffsetY = { fullHeight -> fullHeight }
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 300),
                targetOffsetY = { fullHeight -> fullHeight }
            ),
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // The empty click handler gives the sheet its own tap target. Taps on non-interactive
            // parts of the sheet land here instead of reaching the overlay's dismiss handler
            // underneath.
            StaticBottomSheet(Modifier.noRippleClickable {}) {
                BottomSheetContent(data, onEvent, onDismiss)
            }
        }
    }
}

@Composable
private fun DimmedOverlay(offersCount: Int, onDismiss: () -> Unit) {
    // showNewOffer controls whether the notice is shown. newOfferShown lets it appear at most once
    // while this overlay stays composed. isFirstLaunch makes the effect below skip its initial
    // run. AnimatedVisibility removes the overlay after it fades out, so these values reset each
    // time the sheet opens.
    val showNewOffer = remember { mutableStateOf(false) }
    val newOfferShown = remember { mutableStateOf(false) }
    val isFirstLaunch = remember { mutableStateOf(true) }

    // The effect reruns whenever offersCount changes. Example: on opening with 1 offer, only
    // isFirstLaunch is cleared. When the count becomes 2, the notice is shown and marked as shown.
    // When it becomes 3, the else branch runs again and no notice appears.
    LaunchedEffect(offersCount) {
        if (!isFirstLaunch.value && !newOfferShown.value) {
            newOfferShown.value = true
            showNewOffer.value = true
        } else {
            isFirstLaunch.value = false
        }
    }
    // The effect restarts on each change of showNewOffer. When the flag is true, it waits 5
    // seconds and then hides the notice. If the flag changes before then, the pending delay is
    // cancelled.
    LaunchedEffect(showNewOffer.value) {
        if (showNewOffer.value) {
            delay(5_000)
            showNewOffer.value = false
        }
    }

    // The Spacer fills the whole area with the overlay colour, which makes it the tap target for
    // dismissal.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgOverlay)
            .noRippleClickable { onDismiss() }
    )

    // new offer notification
    if (showNewOffer.value) {
        // The outer padding sets a margin from the screen edges, the background draws the rounded
        // card inside that margin, and the inner 12 dp padding spaces the text from the card's
        // edge.
        Text(
            text = stringResource(R.string.cancel_order_dialog_notification),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(AppTheme.colors.bg1dp, RoundedCornerShape(8.dp))
                .padding(12.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.small
        )
    }
}

@Composable
private fun BottomSheetContent(data: CancelOrderScreenData, onEvent: (BroadcastEvent) -> Unit, onDismiss: () -> Unit) {
    // The bg0dp colour of the outer column shows through the 8 dp gap between the content surface
    // and the footer surface.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
            .useTestTags(),
    ) {
        //region content
        Column(
            modifier = Modifier
                .clip(surfaceRoundedBottomCorners)
                .background(AppTheme.colors.surfaceLight)
                .padding(16.dp)
        ) {
            // header
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The close icon sits at the start of the header and has no content description.
                // Tapping it dismisses the sheet the same way the overlay does.
                Icon(
                    imageVector = LtgIcons.Close,
                    contentDescription = null,
                    tint = AppTheme.colors.iconPrimary,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onDismiss)
                )
                // The title is centred in the full-width Box, so its position does not depend on
                // the icon's width.
                Text(
                    text = stringResource(R.string.cancel_order_dialog_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.largeBolder
                )
            }
            Space(16.dp)

            // tip suggest section
            if (data.suggestTip) {
                // Tapping the banner only sends ToggleTipPrompt(true). The sheet stays open, and
                // the parent decides what happens next.
                PromisedTipBanner(
                    icon = IconSource.Vector(LtgIcons.Tip),
                    message = stringResource(R.string.cancel_order_tip_prompt),
                    onClick = {
                        onEvent(BroadcastEvent.ToggleTipPrompt(true))
                    },
                )
                Space(12.dp)
            }

            // description section
            if (data.showDescription) {
                // The description is shown only when data.showDescription is set, and its trailing
                // 10 dp gap comes with it.
                Text(
                    text = stringResource(id = R.string.cancel_order_dialog_description),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.xSmall
                )
                Space(10.dp)
            }

            // stops & more details section
            StopsWidget(
                stops = data.stops,
                density = StopsWidgetDensity.SingleLine,
            )
            // The 12 dp gap and the row column are added only when rows exist, so an empty list
            // leaves no gap under the stops.
            if (data.topRows.isNotEmpty()) {
                Space(12.dp)
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Top rows get an explicit iconPrimary tint, while bottom rows use the
                    // widget's default icon colour.
                    data.topRows.forEach { rowData ->
                        IconTextRowWidget(
                            rowData,
                            iconColor = AppTheme.colors.iconPrimary,
                        )
                    }
                }
            }
        }
        //endregion

        Space(8.dp)

        //region footer
        Column(
            modifier = Modifier
                .clip(surfaceRoundedTopCorners)
                .background(AppTheme.colors.surfaceLight)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The footer column's spacedBy puts 16 dp between each bottom row and between the last
            // row and the button.
            data.bottomRows.forEach { rowData ->
                IconTextRowWidget(rowData)
            }

            // cancel order button
            LtgButton(
                text = stringResource(R.string.cancel_ride),
                style = LtgButtonStyle.ErrorInverted,
                leadingIcon = rememberVectorPainter(LtgIcons.CancelOutlined),
                modifier = Modifier
                    .fillMaxWidth()
                    .run {
                        // When rows come before the button, the extra 8 dp stacks on the 16 dp
                        // spacing, giving a 24 dp gap. With no rows the button sits at the top of
                        // the footer, and only the column's 16 dp padding surrounds it.
                        if (data.bottomRows.isNotEmpty()) {
                            padding(top = 8.dp)
                        } else this
                    }
                    .testTagId("confirm_cancel_order"),
                onClick = { onEvent(BroadcastEvent.CancelConfirmed) }
            )
        }
        //endregion
    }
}

//region Previews
@DayNightPreview
@Composable
private fun CancelOrderBottomSheetPreview() {
    // The preview starts with the sheet open, and the Show button reopens it after a dismissal.
    val show = remember { mutableStateOf(true) }
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Button to show the bottom sheet
            LtgButton(
                modifier = Modifier.align(Alignment.Center),
                text = "Show",
                style = LtgButtonStyle.Primary,
                onClick = { show.value = true }
            )

            // offersCount stays fixed at 1 here, so the new-offer notice never appears in the
            // preview.
            CancelOrderBottomSheet(
                visible = show.value,
                data = CancelOrderScreenData(
                    suggestTip = true,
                    stops = PreviewData.STOPS,
                    offersCount = 1,
                    topRows = listOf(
                        PreviewData.ICON_TEXT_ROW_PAYMENT,
                        PreviewData.ICON_TEXT_ROW_PROJECT_CODE
                    ),
                    bottomRows = listOf(
                        PreviewData.ICON_TEXT_ROW_NOTE,
                        PreviewData.ICON_TEXT_ROW_REQUESTS_AND_TIP
                    ),
                    showDescription = true,
                ),
                onEvent = {},
                onDismiss = { show.value = false }
            )
        }
    }
}
//endregion
