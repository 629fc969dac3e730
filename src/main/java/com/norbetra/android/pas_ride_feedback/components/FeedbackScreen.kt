/*
 * Builds the ride feedback screen: a bottom sheet host wraps a toolbar screen whose scrollable
 * body shows an animated payment info panel above the feedback layout. Both the screen and the
 * sheet host collect the view model's uiState, and user input goes back through onEvent and
 * onTouchdown. While payment info is InProgress, the toolbar shows a spinner instead of the info
 * button, the panel stays hidden and the backdrop shadow receives the loading flag. The sheet
 * opens only in response to ShowBottomSheet actions from uiActions, and it shows the custom tip
 * dialog only when customDialogData is set.
 */
package com.norbetra.android.pas_ride_feedback.components

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.utils.getString
import com.norbetra.android.infra.base.components.BackDropShadow
import com.norbetra.android.infra.base.components.BottomSheetDialog
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.infra.base.components.rememberSmartBottomSheetState
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.components.payment.PaymentInfoLayout
import com.norbetra.android.pas_ride_feedback.components.tips.CustomTipDialog
import com.norbetra.android.pas_ride_feedback.helpers.PaymentInfoViewState
import com.norbetra.android.pas_ride_feedback.model.TipOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *  The wrapper around the whole feedback screen.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RideFeedbackScreen(viewModel: FeedbackViewModel) {
    // This scope is tied to the composition and is used only to animate the scroll after the info
    // button is clicked.
    val coroutineScope = rememberCoroutineScope()

    val uiState = viewModel.uiState.collectAsState().value
    // Loading is true only while the payment view state is InProgress. It swaps the info button
    // for a spinner, hides the payment panel and is passed to BackDropShadow.
    val loading = uiState.paymentInfoState.viewState is PaymentInfoViewState.InProgress

    val scrollState: ScrollState = rememberScrollState()

    // motionEventSpy observes raw events without consuming them. Every ACTION_DOWN inside the
    // sheet host reports its x and y to the view model, and child composables still receive the
    // touch.
    MainBottomSheetDialog(
        modifier = Modifier.motionEventSpy { pointerEvent ->
            if (pointerEvent.action == MotionEvent.ACTION_DOWN) {
                viewModel.onTouchdown(pointerEvent.x, pointerEvent.y)
            }
        },
        viewModel = viewModel,
    ) {
        // The info action toggles the panel's expand state and also scrolls the column back to 0.
        // This keeps a newly expanded panel at the top of the column in view.
        SimpleScreenWithToolbar(
            title = getString(uiState.title),
            navigationIcon = NavigationIcon.HOME,
            onNavigationClick = { viewModel.onEvent(FeedbackViewModel.UiEvent.HomeClicked) },
            actions = {
                ToolbarActions(
                    loading,
                    onInfoClicked = {
                        viewModel.onEvent(FeedbackViewModel.UiEvent.ExpandOrCollapsePaymentInfo)
                        coroutineScope.launch { scrollState.animateScrollTo(0) }
                    },
                )
            },
        ) {
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The panel needs two conditions: loading must be false and the expand state must
                // not be HIDDEN. The safe cast to Done then renders nothing for any other view
                // state, so the animation can run around empty content.
                AnimatedVisibility(
                    visible = !loading && uiState.paymentInfoState.expandState != FeedbackViewModel.PaymentInfoState.ExpandState.HIDDEN,
                    enter = expandVertically(),
                    exit = shrinkVertically(),
                ) {
                    (uiState.paymentInfoState.viewState as? PaymentInfoViewState.Done)?.let {
                        PaymentInfoLayout(
                            it,
                            uiState.paymentInfoState.expandState,
                        )
                    }
                }
                // This layout receives the whole view model and reads its own state from it.
                FeedbackByTypeLayout(viewModel)
            }
            BackDropShadow(loading)
        }
    }
}

@Composable
private fun ToolbarActions(
    loading: Boolean,
    onInfoClicked: () -> Unit,
) {
    // The 48dp box matches the standard IconButton touch target, so swapping the spinner and the
    // button keeps the toolbar's size.
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        if (loading) {
            Box(
                modifier = Modifier.size(48.dp),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                )
            }
        } else {
            IconButton(
                onClick = onInfoClicked,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_round),
                        contentDescription = "Detail",
                    )
                },
            )
        }
    }
}

/**
 * The bottom sheet dialog for the tip selection.
 */
@Composable
private fun MainBottomSheetDialog(
    modifier: Modifier = Modifier,
    viewModel: FeedbackViewModel,
    content: @Composable () -> Unit,
) {
    // The host collects uiState separately from RideFeedbackScreen, so the sheet content
    // recomposes on its own state changes.
    val uiState = viewModel.uiState.collectAsState().value
    val coroutineScope = rememberCoroutineScope()

    val sheetState = rememberSmartBottomSheetState()
    // Keyed on Unit, this effect starts once and collects uiActions for as long as it stays in
    // composition. Each ShowBottomSheet cancels the previous show job before it launches a new
    // one, so repeated actions never stack overlapping showSheet calls. The launch uses the
    // remembered scope, so the collector does not suspend while the sheet animates.
    LaunchedEffect(Unit) {
        var job: Job? = null
        viewModel.uiActions
            .filterIsInstance<FeedbackViewModel.UiAction.ShowBottomSheet>() // Filter for ShowBottomSheet actions
            .onEach {
                job?.cancel()
                job = coroutineScope.launch {
                    sheetState.showSheet()
                }
            }
            .collect()
    }
    // On confirm, the custom value and its currency are sent to the view model as a TipSelected
    // event before the sheet hides. The dialog's own dismissal calls hideSheet directly and sends
    // no event.
    BottomSheetDialog(
        modifier = modifier,
        sheetState = sheetState,
        sheetContent = {
            uiState.customDialogData?.let { customDialogData ->
                CustomTipDialog(
                    initialValue = customDialogData.value,
                    currency = customDialogData.ccy,
                    onConfirm = { value, ccy ->
                        viewModel.onEvent(FeedbackViewModel.UiEvent.TipSelected(TipOption.Custom(value, ccy)))
                        sheetState.hideSheet()
                    },
                    hideSheet = sheetState::hideSheet,
                    isVisible = sheetState.isVisible,
                )
            } ?: Spacer(Modifier.height(1.dp)) // 1dp placeholder when there is no custom tip to edit
        },
        content = content,
    )
}
