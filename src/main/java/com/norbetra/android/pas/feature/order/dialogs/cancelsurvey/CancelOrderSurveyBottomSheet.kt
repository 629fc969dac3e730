/*
 * Shows a bottom sheet survey about why an order was cancelled. The view model's state drives a
 * chip multi-select, an optional comment field and a confirm-or-skip button, and user actions go
 * back to it as events. Commands from the view model are collected separately to show toasts and
 * close the sheet. The comment text lives only in local Compose state and reaches the view model
 * just once, inside the submit event.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.ChipMultiSelectView
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.feedback.FeedbackTitleRow

@Composable
fun CancelOrderSurveyBottomSheet(
    viewModel: CancelOrderSurveyBottomSheetViewModel,
    onDismissRequest: () -> Unit,
) {
    // State is collected with lifecycle awareness, so each new state from the view model
    // recomposes the sheet content.
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.onEvent

    LtgModalBottomSheet(
        onDismissRequest = onDismissRequest,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
    ) {
        CancelOrderSurveyContent(
            data = state,
            onDismissRequest = onDismissRequest,
            onEvent = onEvent,
        )
    }

    // The command collector is called beside the sheet, not inside its content, and gets the same
    // onDismissRequest, so a Dismiss command closes the sheet the same way a user dismissal does.
    CommandCollector(
        viewModel = viewModel,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun CommandCollector(
    viewModel: CancelOrderSurveyBottomSheetViewModel,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    // Dismiss can show a toast and then closes the sheet, while ShowToast only shows a message and
    // leaves the sheet open.
    viewModel.collectCommand {
        when (it) {
            is CancelOrderSurveyCommand.Dismiss -> {
                // A null toastMessage closes the sheet silently; otherwise the message is resolved
                // to text with the current context before closing.
                it.toastMessage?.let { message ->
                    Toast.makeText(context, message.getString(context), Toast.LENGTH_SHORT).show()
                }
                onDismissRequest()
            }

            is CancelOrderSurveyCommand.ShowToast -> {
                Toast.makeText(context, it.toastMessage.getString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
fun CancelOrderSurveyContent(
    data: CancelOrderSurveyData,
    onDismissRequest: () -> Unit,
    onEvent: (CancelOrderSurveyEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The comment is remembered at Column level, outside the visibility check below, so hiding
        // the comment field does not clear text typed earlier.
        val comment = remember { mutableStateOf(TextFieldValue()) }

        FeedbackTitleRow(title = data.heading)
        Space(space = 4.dp)
        Text(
            text = data.title,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder
        )
        Space(space = 16.dp)

        // Main content
        ChipMultiSelectView(
            items = data.items,
            onClick = remember(onEvent) { { onEvent(CancelOrderSurveyEvent.OnItemClicked(it)) } }
        )

        Space(space = 16.dp)

        if (data.isCommentVisible) {
            val focusRequester = remember { FocusRequester() }
            val isTalkBackEnabled = isTalkBackEnabled()
            // Keyed on Unit, this runs once each time the comment block enters composition, and it
            // moves focus into the input only when TalkBack is off.
            LaunchedEffect(Unit) {
                if (!isTalkBackEnabled) focusRequester.requestFocus()
            }
            Text(
                text = data.description,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder
            )
            Space(space = 4.dp)
            Input(
                modifier = Modifier.focusRequester(focusRequester),
                value = comment.value,
                onValueChanged = { comment.value = it },
            )
            Space(space = 16.dp)
        }

        // This is recomputed on every recomposition from the items' selected flags, and it sets
        // the button's label, style and action together.
        val anyChipSelected = data.items.any { it.selected }
        LtgButton(
            text = stringResource(
                if (anyChipSelected) {
                    R.string.common_confirm
                } else {
                    R.string.common_skip
                }
            ),
            style = if (anyChipSelected) LtgButtonStyle.Primary else LtgButtonStyle.Secondary,
            onClick = remember(anyChipSelected, onEvent, onDismissRequest) {
                {
                    if (anyChipSelected) {
                        // comment.value is read at click time, so the latest text is sent even
                        // though comment is not a remember key; it is an empty string if nothing
                        // was typed.
                        onEvent(CancelOrderSurveyEvent.OnSubmit(customComment = comment.value.text))
                    } else {
                        onDismissRequest()
                    }
                }
            },
        )
    }
}

@DayNightPreview
@Composable
private fun CancelOrderSurveyContentPreview() {
    AppTheme {
    }
}
