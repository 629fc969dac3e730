/*
 * Shows a cancel-order confirmation as a bottom sheet over a dimmed backdrop, with both sliding or
 * fading in and out as the show flag changes. CancelOrderScreen stacks two AnimatedVisibility
 * blocks in a Box: DimmedOverlay fills the screen and dismisses on tap, and BottomSheetContent
 * shows the title, an optional description, stops, info rows and two buttons. A back press or the
 * Back button calls onDismiss, while the cancel button only sends BroadcastEvent.OnCancelOrder
 * through onEvent, so hiding the screen afterwards is up to the caller.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.StopsWidget
import com.norbetra.android.core.components.ride.WidgetDensity
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.pas.broadcast.BroadcastEvent
import com.norbetra.android.pas.broadcast_new.R
import kotlinx.coroutines.delay

@Composable
fun CancelOrderScreen(
    show: Boolean,
    data: CancelOrderScreenData,
    onEvent: (BroadcastEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    if (show) {
        // The back handler is registered only while shown, so a back press reaches other handlers
        // when the screen is hidden.
        BackHandler(onBack = onDismiss)
    }

    // The overlay is composed before the sheet, so the sheet draws on top of it.
    Box {
        AnimatedVisibility(
            visible = show,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            DimmedOverlay(data.offersCount, onDismiss)
        }

        // The offset lambdas return the sheet's full height, so it enters from just below the
        // bottom edge and exits downward by the same distance.
        AnimatedVisibility(
            visible = show,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(300),
                targetOffsetY = { it }
            )
        ) {
            // The empty click handler makes taps on the sheet land on it rather than falling
            // through to the overlay's dismiss handler beneath.
            StaticBottomSheet(
                modifier = Modifier.noRippleClickable { }
            ) {
                BottomSheetContent(data, onEvent, onDismiss)
            }
        }
    }
}

@Composable
private fun DimmedOverlay(
    offersCount: Int,
    onDismiss: () -> Unit
) {
    // init with true to prevent trigger info text on start showing the screen
    var isFirstLaunch by remember { mutableStateOf(true) }
    // Controls whether the notice is visible at this moment.
    var showNewOffer by remember { mutableStateOf(false) }
    // Once set, this stays true, so the notice appears at most once while this overlay stays
    // composed.
    var newOfferShown by remember { mutableStateOf(false) }

    // Runs once when the overlay enters composition and again on each offersCount change; the
    // first run only clears isFirstLaunch. Example: shown with 1 offer gives no notice, a change
    // to 2 shows it, and a later change to 3 shows nothing.
    LaunchedEffect(offersCount) {
        if (!isFirstLaunch && !newOfferShown) {
            showNewOffer = true
            newOfferShown = true
        } else {
            isFirstLaunch = false
        }
    }

    // Keyed on showNewOffer, so it restarts when the notice turns on and hides it after 5000 ms;
    // leaving composition cancels the wait.
    LaunchedEffect(showNewOffer) {
        if (showNewOffer) {
            delay(5000)
            showNewOffer = false
        }
    }

    // A full-screen tinted layer where any tap outside the sheet dismisses the screen.
    Spacer(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgOverlay)
            .noRippleClickable(onClick = onDismiss)
    )

    // The notice is drawn after the backdrop, so it renders over the tint only while showNewOffer
    // is true.
    if (showNewOffer) {
        Text(
            text = stringResource(R.string.cancel_order_dialog_notification),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(
                    color = AppTheme.colors.bg1dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.small
        )
    }

}

@Composable
private fun BottomSheetContent(
    data: CancelOrderScreenData,
    onEvent: (BroadcastEvent) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .useTestTags()
    ) {
        Text(
            text = stringResource(R.string.cancel_order_dialog_title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xLargeBolder
        )

        // When the flag is off, both the description and its 8 dp gap are skipped.
        if (data.showDescription) {
            Space(8.dp)

            Text(
                text = stringResource(R.string.cancel_order_dialog_description),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.xSmall
            )
        }

        Space(16.dp)

        StopsWidget(
            stops = data.stops,
            density = WidgetDensity.Compact,
            false,
        )

        Space(16.dp)

        // Each row is followed by 16 dp, so the last row's gap also separates the rows from the
        // buttons.
        data.rows.forEach { row ->
            IconTextRowWidget(row)
            Space(16.dp)
        }

        // Both buttons use weight 1f, so they split the row width equally, with 8 dp between them.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            LtgButton(
                text = stringResource(R.string.common_back),
                onClick = onDismiss,
                style = LtgButtonStyle.Secondary,
                modifier = Modifier.weight(1f)
            )
            // Carries the test tag confirm_cancel_order, which UI tests can use to find it.
            LtgButton(
                text = stringResource(R.string.cancel_order),
                onClick = { onEvent(BroadcastEvent.OnCancelOrder) },
                style = LtgButtonStyle.Error,
                modifier = Modifier
                    .weight(1f)
                    .testTagId("confirm_cancel_order")
            )
        }
    }
}

@DayNightPreview
@Composable
private fun CancelOrderScreenPreview() {
    // The preview starts shown; dismissing sets this false, and the Show button behind the overlay
    // sets it back to true.
    var show by remember { mutableStateOf(true) }

    PasTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            LtgButton(
                text = "Show",
                style = LtgButtonStyle.Primary,
                modifier = Modifier.align(Alignment.Center),
                onClick = { show = true }
            )

            // offersCount stays at 1 here, so the effect never sees a change and the new-offer
            // notice never appears in the preview.
            CancelOrderScreen(
                show = show,
                data = CancelOrderScreenData(
                    offersCount = 1,
                    showDescription = true,
                    stops = PreviewData.STOPS,
                    rows = PreviewData.ICON_TEXT_ROWS
                ),
                onEvent = {},
                onDismiss = { show = false }
            )
        }
    }
}
