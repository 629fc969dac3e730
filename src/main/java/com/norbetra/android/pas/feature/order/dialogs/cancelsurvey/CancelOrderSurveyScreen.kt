/*
 * Renders a survey sheet with a heading, a title, multi-select chips, an optional comment field
 * and one action button. The content is drawn only through ProgressContainer from
 * contract.uiState. Chip taps go straight to contract.onItemClicked. The comment text lives in
 * local remembered state and leaves the screen only when the button passes it to the model's
 * button callback. A preview feeds the screen a fixed contract with three chips and the comment
 * field shown.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.components.ChipMultiSelectView
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.feedback.FeedbackPreviewData
import com.norbetra.android.pas.feature.order.feedback.FeedbackTitleRow

@Composable
internal fun CancelOrderSurveyScreen(contract: CancelOrderSurveyDialogContract) {
    // The content lambda receives the UiModel, while the 48dp padding is given separately for the
    // container's other states.
    ProgressContainer(contract.uiState, Modifier.fillMaxWidth(), otherStatesModifier = Modifier.padding(48.dp)) { model ->
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp), Arrangement.Top, Alignment.Start) {
            // This is held outside the isCommentVisible block, so typed text survives the field
            // being hidden and still reaches the button. If nothing was typed, the button gets an
            // empty string.
            val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

            // The handle is shown, but clicking it does nothing.
            LtgBottomSheetDefaults.DragHandle(LtgBottomSheetDefaults.HandleVisibility.VISIBLE, onClick = {})

            Space(16.dp)

            FeedbackTitleRow(model.heading)

            Space(4.dp)

            Text(text = model.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.largeBolder)

            Space(16.dp)

            // Selection state comes entirely from model.items. The screen keeps none itself and
            // only forwards the clicked item, so a chip changes only when the contract publishes a
            // new model.
            ChipMultiSelectView(
                items = model.items,
                onClick = { contract.onItemClicked(it) }
            )

            Space(16.dp)

            if (model.isCommentVisible) {
                // This is remembered inside the if block, so it is dropped when the comment field
                // hides and is created again when the field reappears.
                val focusRequester = remember { FocusRequester() }

                // A Unit key runs this once each time the block enters composition, so the input
                // gains focus whenever the comment field appears. The effect runs after
                // composition, by which point the focusRequester modifier below is attached.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }

                Text(
                    text = model.description,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.smallBolder
                )
                Space(4.dp)
                Input(
                    value = textFieldValue.value,
                    onValueChanged = { textFieldValue.value = it },
                    modifier = Modifier.focusRequester(focusRequester),
                )
                Space(16.dp)
            }

            // buttonData.title is a string resource id, resolved here rather than passed as text.
            LtgButton(
                text = stringResource(model.buttonData.title),
                style = model.buttonData.style,
                onClick = { model.buttonData.onClick(textFieldValue.value.text) },
            )
        }
    }
}

@DayNightPreview
@Composable
private fun CancelOrderSurveyScreenPreview() {
    // isCommentVisible is true so the preview also renders the input and its auto-focus.
    val contract = object : CancelOrderSurveyDialogContract {
        override val uiState: ContentUiState<CancelOrderSurveyDialogContract.UiModel> =
            ContentUiState(
                CancelOrderSurveyDialogContract.UiModel(
                    heading = FeedbackPreviewData.feedbackTitle,
                    title = "Why didn’t you choose from the offers?",
                    description = "Let us know what we can improve",
                    items = listOf(
                        ChipMultiSelectViewItem.Static("1", "I didn’t like the price", false),
                        ChipMultiSelectViewItem.Static("2", "I didn’t like the driver", false),
                        ChipMultiSelectViewItem.Static("3", "I didn't shoot the deputy", false),
                    ),
                    isCommentVisible = true,
                    buttonData = CancelOrderSurveyDialogContract.ButtonData(
                        title = R.string.common_skip,
                        style = LtgButtonStyle.Secondary,
                        onClick = {  },
                    ),
                )
            )

        // Taps are ignored, so the preview chips never change selection.
        override fun onItemClicked(item: ChipMultiSelectViewItem<CancelOrderSurveyDialogContract.Comment>) = Unit
    }

    AppTheme {
        CancelOrderSurveyScreen(contract)
    }
}
