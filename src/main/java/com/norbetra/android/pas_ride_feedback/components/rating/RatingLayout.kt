/*
 * Shows the rating step of ride feedback from the view model's UI state. While no rating is
 * chosen, it shows a prompt naming the driver and a rating bar; once a rating exists, both
 * collapse and only the driver's name shows. Tapping the driver info resets the rating to 0, which
 * brings the bar back. Bar selections and the bar's position are passed to the view model.
 */
package com.norbetra.android.pas_ride_feedback.components.rating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel.FeedbackType
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel.UiEvent.RatingChanged
import com.norbetra.android.pas_ride_feedback.R

@Composable
fun RatingLayout(viewModel: FeedbackViewModel) {
    Spacer(modifier = Modifier.height(16.dp))

    val ui = viewModel.uiState.collectAsState().value
    // A rating of 0 or below means none is chosen yet; a rating of 4 gives false, which hides the
    // prompt and the bar.
    val isRatingVisible = ui.rating <= 0
    // remember keeps one transition state across recompositions, and setting targetState on every
    // pass moves it toward the current visibility; the same object is passed to RatingBar as
    // animationState.
    val isRatingVisibleState = remember { MutableTransitionState(isRatingVisible) }
    isRatingVisibleState.targetState = isRatingVisible

    AnimatedVisibility(visible = isRatingVisible, enter = fadeIn() + expandVertically(), exit = fadeOut() + shrinkVertically()) {
        Text(text = stringResource(R.string.ts_pas_ride_end_incentive, ui.driverInfo.driverName),
            style = AppTheme.typography.xLarge.medium(), color = AppTheme.colors.textPrimary)
    }
    Spacer(modifier = Modifier.height(8.dp))

    DriverInfo(driverImageUrl = ui.driverInfo.driverImageUri, rating = ui.rating) {
        // Setting the rating to 0 makes isRatingVisible true again, so the prompt and bar reappear
        // and the name-only block hides.
        viewModel.onEvent(RatingChanged(0))
    }

    AnimatedVisibility(
        visibleState = isRatingVisibleState,
        enter = expandVertically() + scaleIn(initialScale = 0.3f),
        exit = shrinkVertically() + scaleOut(targetScale = 0.3f)
    ) {
        RatingBar(
            rating = ui.rating,
            animationState = isRatingVisibleState,
            onSelect = { viewModel.onEvent(RatingChanged(it)) },
            onPosition = {viewModel.onRatingsBarPositioned(it)}
        )
    }

    // Uses the opposite condition to the prompt, so exactly one of the two headings is visible or
    // animating at any time.
    AnimatedVisibility(
        visible = !isRatingVisible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = ui.driverInfo.driverName, style = AppTheme.typography.xLarge.medium(), color = AppTheme.colors.textPrimary)
        }
    }

    Spacer(modifier = Modifier.height(8.dp))
    Text(
        style = AppTheme.typography.normal.copy(textAlign = TextAlign.Center),
        text = stringResource(id = when (ui.feedbackType) {
            FeedbackType.TIP -> R.string.rating_info_positive
            else -> R.string.rating_info_negative
        }),
        color = AppTheme.colors.textSecondary
    )
}
