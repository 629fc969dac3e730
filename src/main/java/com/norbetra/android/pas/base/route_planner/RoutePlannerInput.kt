/*
 * Renders a single-line address field for the route planner. The caller owns the text, while
 * selection and IME composition are kept in a local TextFieldValue. Each recomposition merges the
 * caller's text into that local state, and a side effect writes back any selection the merge had
 * to adjust. Edits go through BasicTextField and update the local state, and they reach the caller
 * only when the text itself changed. Focus, read from the shared interaction source, resets the
 * selection and decides whether the clear button shows, and a blank value shows a placeholder
 * drawn over the field.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.R
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * The caller must pass each text it receives from onValueChange back in as value, because the
 * field always displays value and never its own copy of the text. onClear is only invoked, so
 * emptying the text is up to the caller.
 */
@Composable
fun RoutePlannerInput(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderValue: String,
    testTag: String?,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true
) {
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    val isFocused by interactionSource.collectIsFocusedAsState()
    // Input has special processing of internal TextFieldValue state
    val internalState = remember(isFocused) {
        // Keyed on focus, so each focus gain or loss discards the old selection. With value "Main
        // St" (length 7), gaining focus yields TextRange(7, 0), a reversed range that selects all
        // 7 characters, and losing focus yields a collapsed cursor at 7.
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = if (isFocused) {
                    TextRange(value.length, 0)
                } else {
                    TextRange(value.length)
                }
            )
        )
    }

    // The caller's text replaces whatever text the local state holds, and TextFieldValue clamps
    // selection and composition to the new text length here.
    val textFieldValue = internalState.value.copy(text = value)

    // Runs after composition is applied and stores the clamped value if the clamp moved anything,
    // so later edits start from it. Example: the cursor is at 7 and the caller resets value to "",
    // so the copy has selection 0 and the local state is set to 0.
    SideEffect {
        if (textFieldValue.selection != internalState.value.selection ||
            textFieldValue.composition != internalState.value.composition
        ) {
            internalState.value = textFieldValue
        }
    }

    // Holds the last text reported to the caller and resets whenever the caller supplies a new
    // value. It filters out callbacks where only the cursor, selection or composition moved.
    val lastTextValue = remember(value) { mutableStateOf(value) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .requiredHeight(RoutePlannerDefaults.Height)
            .wrapContentHeight()
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // Every change, cursor moves included, is kept locally. The search IME action only
            // drops focus and hides the keyboard, and losing focus also turns the selection into a
            // cursor at the end through the remember key above.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newState ->
                    internalState.value = newState

                    if (lastTextValue.value != newState.text) {
                        // Recorded before calling out, so a later callback carrying the same text
                        // is not reported a second time.
                        lastTextValue.value = newState.text

                        onValueChange(newState.text)
                    }
                },
                enabled = enabled,
                textStyle = if (enabled) {
                    RoutePlannerDefaults.InputTextStyle
                } else {
                    RoutePlannerDefaults.InputDisabledTextStyle
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focusManager.clearFocus()
                        softwareKeyboardController?.hide()
                    }
                ),
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .then(
                        testTag?.let {
                            // Adds the test tag only when one was given, and otherwise an empty
                            // Modifier leaves the chain unchanged.
                            Modifier.testTagId(testTag)
                        } ?: Modifier
                    ),
                cursorBrush = SolidColor(AppTheme.colors.brandBlue)
            )
            // Uses isBlank, so a value of only spaces still shows the placeholder. It is drawn in
            // the same Box at CenterStart, overlapping the start of the field.
            if (value.isBlank()) {
                Text(
                    text = placeholderValue,
                    style = RoutePlannerDefaults.PlaceholderTextStyle
                )
            }
        }
        // The clear button shows only while the field is focused and holds non-whitespace text, so
        // it fades out after a search action drops focus.
        AnimatedVisibility(
            visible = value.isNotBlank() && isFocused,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            IconButton(
                onClick = onClear
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.nova_icons_close_addressbar),
                    tint = AppTheme.colors.brandBlue,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Non-empty value with no focus and no test tag.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        RoutePlannerInput(
            value = "Sample Street 1, Sample City",
            onValueChange = {},
            placeholderValue = "",
            onClear = {},
            testTag = null
        )
    }
}

/**
 * Empty value, so only the placeholder text is visible.
 */
@DayNightPreview
@Composable
private fun PreviewEmpty() {
    PasTheme {
        RoutePlannerInput(
            value = "",
            onValueChange = {},
            placeholderValue = "Search address",
            onClear = {},
            testTag = null
        )
    }
}

/**
 * Same text as Preview, but with an interaction source remembered by the preview itself.
 */
@DayNightPreview
@Composable
private fun PreviewFocused() {
    PasTheme {
        val interactionSource = remember { MutableInteractionSource() }
        RoutePlannerInput(
            value = "Sample Street 1, Sample City",
            onValueChange = {},
            placeholderValue = "",
            onClear = {},
            testTag = null,
            interactionSource = interactionSource
        )
    }
}
