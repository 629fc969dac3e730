/*
 * Builds the feedback form shown under the rating and picks its sections from the view model's
 * current feedback type. State flows one way: uiState is collected as Compose state, and each user
 * action goes back to the view model as a UiEvent through onEvent. Indicators show only for
 * INDICATIONS and tips only for TIP. The comment input and send button show for any type other
 * than NONE. One BringIntoViewRequester is shared by the comment section's column and the comment
 * input.
 */
package com.norbetra.android.pas_ride_feedback.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel.FeedbackType
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel.UiEvent
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.components.comment.FeedbackCommentInput
import com.norbetra.android.pas_ride_feedback.components.indicators.IndicatorsLayout
import com.norbetra.android.pas_ride_feedback.components.rating.RatingLayout
import com.norbetra.android.pas_ride_feedback.components.tips.TipsLayout

@Composable
fun FeedbackByTypeLayout(viewModel: FeedbackViewModel) {
    // remember keeps the same requester across recompositions, so the one attached to the column
    // below is the same one passed to FeedbackCommentInput.
    val commentInputShift = remember { BringIntoViewRequester() }
    // Each new uiState emission triggers a recomposition, so a change of feedbackType toggles the
    // AnimatedVisibility blocks below.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RatingLayout(viewModel = viewModel)
        Spacer(Modifier.height(16.dp))

        // A single feedbackType cannot equal both INDICATIONS and TIP, so at most one of these two
        // blocks is visible at a time, and each animates in and out.
        AnimatedVisibility(
            visible = uiState.feedbackType == FeedbackType.INDICATIONS
        ) {
            IndicatorsLayout(
                indications = uiState.indications,
                showIndicatorsError = uiState.showIndicatorsError,
                driverName = uiState.driverInfo.driverName,
                onIndicatorChanged = { viewModel.onEvent(UiEvent.IndicationChanged(it)) },
            )
        }

        AnimatedVisibility(
            visible = uiState.feedbackType == FeedbackType.TIP
        ) {
            TipsLayout(
                tipState = uiState.tipState,
                onTipSelected = { viewModel.onEvent(UiEvent.TipSelected(it)) },
                onCustomSelected = { viewModel.onEvent(UiEvent.ShowBottomSheet) }
            )
        }

        AnimatedVisibility(
            visible = uiState.feedbackType != FeedbackType.NONE
        ) {
            // The requester is attached to this whole column, so a bring-into-view request made
            // through it covers the spacers and send button as well as the input.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(commentInputShift),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(16.dp))
                FeedbackCommentInput(
                    uiState = uiState,
                    bringIntoViewRequester = commentInputShift,
                    onValueChanged = { viewModel.onEvent(UiEvent.FeedbackComment(it)) }
                )
                Spacer(Modifier.height(32.dp))
                // Submit carries no payload, so the comment and selections reach the view model
                // only through the earlier events.
                LtgButton(
                    modifier = Modifier.fillMaxSize(),
                    text = stringResource(R.string.send_rating),
                    style = LtgButtonStyle.Primary,
                    onClick = { viewModel.onEvent(UiEvent.Submit) }
                )
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
