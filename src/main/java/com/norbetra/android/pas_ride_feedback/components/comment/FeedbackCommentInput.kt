/*
 * Renders the ride-feedback comment field and manages its focus. The field's text, validation info
 * and description come from uiState, and edits go back to the caller through onValueChanged. When
 * the OTHER indication enters the selection, focus is cleared and moved into the field; when it
 * leaves, focus is only cleared. Each time the field gains focus, it asks the supplied
 * BringIntoViewRequester to scroll it into view after a delay.
 */
package com.norbetra.android.pas_ride_feedback.components.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.Input
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FeedbackCommentInput(
    uiState: FeedbackViewModel.UiState,
    bringIntoViewRequester: BringIntoViewRequester,
    onValueChanged: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // remember keeps one FocusRequester across recompositions, so the effect and the text field's
    // modifier share the same instance.
    val focusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current

    val showInput = uiState.indications.selected.contains(
        FeedbackViewModel.Indication.OTHER
    )

    // Keyed on showInput, so this reruns only when OTHER enters or leaves the selection, not on
    // every recomposition.
    LaunchedEffect(showInput) {
        if (showInput) {
            focusManager.clearFocus()
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    // Input
    val descriptionRes = if (uiState.rating < 5) {
        // Any rating below 5, such as 4, picks the "other" description; 5 or above picks the
        // "perfect" one.
        R.string.feedback_description_other
    } else {
        R.string.feedback_description_perfect
    }

    Input(
        modifier = Modifier.padding(horizontal = 16.dp),
        textFieldModifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (it.isFocused) {
                    // Bring the input into view shortly after it gains focus
                    scope.launch {
                        // Every focus gain launches its own coroutine in the composition scope,
                        // which is cancelled if this composable leaves composition before the 400
                        // ms delay ends.
                        delay(400)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
        value = uiState.feedbackComment,
        placeholder = stringResource(id = R.string.add_your_comment),
        validationInfo = uiState.validationInfo,
        descriptionBottom = stringResource(id = descriptionRes),
        onValueChanged = onValueChanged,
    )
}
