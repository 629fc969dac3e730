/*
 * Renders a single-line route search field with an overlaid placeholder and an animated clear
 * button, where the caller owns the text through value and onValueChange. The caller's string is
 * merged into a locally remembered TextFieldValue so that selection and IME composition survive
 * recomposition. Edits are reported back only when the text itself changes. Focus, read from the
 * shared interaction source, rebuilds that local value and decides whether the clear button
 * appears. Three previews render it with a filled address and with empty values under two
 * placeholders.
 */
package com.norbetra.android.core.route_planner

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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.testTagId

@Composable
@Suppress("LongParameterList")
fun RoutePlannerInput(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderValue: String,
    testTag: TestTag?,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    accessibilityLabel: String? = null,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // isFocused is used as a remember key below, so gaining or losing focus rebuilds the local
    // field state.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Rebuilt on each focus change. When focused, TextRange(value.length, 0) selects the whole
    // text with the anchor at the end, so "Street 17" gives start 9 and end 0. When unfocused, the
    // cursor collapses at the end (9, 9).
    val textFieldValueState = remember(isFocused) {
        mutableStateOf(
            TextFieldValue(value, if (isFocused) TextRange(value.length, 0) else TextRange(value.length))
        )
    }
    // The text always comes from the caller's value, and only selection and composition come from
    // local state. A change of value made outside the field, such as by onClear, therefore shows
    // at once.
    val textFieldValue = textFieldValueState.value.copy(text = value)

    // Runs after every successful composition and writes to the state only when selection or
    // composition differ, so it causes no needless state write.
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.value.selection ||
            textFieldValue.composition != textFieldValueState.value.composition
        ) {
            textFieldValueState.value = textFieldValue
        }
    }

    // Holds the last text seen and resets whenever the caller passes a new value. It filters out
    // callbacks that change only the selection or composition.
    val curText = remember(value) { mutableStateOf(value) }

    // Affix the height so it remains constant.
    val heightReqModifier = Modifier
        .requiredHeight(RoutePlannerDefaults.height)
        .wrapContentHeight()

    // The caller's modifier is applied first, then the required height.
    Row(
        modifier = modifier then heightReqModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width left over by the clear button.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // Content description: the formatted address, else the accessibility label, else the placeholder.
            val a11yLabel: String? = when {
                // Non-blank text wins, so a field holding only spaces falls through to the label
                // or placeholder.
                value.isNotBlank() -> formatAddressForAccessibility(value)
                accessibilityLabel != null -> accessibilityLabel
                else -> placeholderValue
            }

            BasicTextField(
                value = textFieldValue,
                onValueChange = { input ->
                    textFieldValueState.value = input
                    val same = curText.value == input.text
                    curText.value = input.text
                    if (!same) {
                        // Cursor moves and IME composition updates arrive with unchanged text.
                        // They update local state only and are not reported to the caller.
                        onValueChange(input.text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTagId(testTag)
                    .then(if (a11yLabel != null) Modifier.semantics { contentDescription = a11yLabel } else Modifier),
                enabled = enabled,
                textStyle = if (enabled) {
                    RoutePlannerDefaults.inputTextStyle
                } else {
                    RoutePlannerDefaults.inputDisabledTextStyle
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                ),
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(AppTheme.colors.fillBrand),
            )
            // Drawn in the same Box on top of the field, so it shows through while the text is
            // empty or whitespace only.
            if (value.isBlank()) {
                // The placeholder is hidden in the a11y tree; the text field carries the content description.
                Text(
                    text = placeholderValue,
                    modifier = Modifier.clearAndSetSemantics { },
                    style = RoutePlannerDefaults.placeholderTextStyle,
                )
            }
        }
        // Appears only while there is non-blank text and the field has focus, and it fades and
        // scales in and out.
        AnimatedVisibility(
            visible = value.isNotBlank() && isFocused,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            // The click only calls onClear, so emptying the field is up to the caller passing a
            // new value.
            IconButton(
                onClick = onClear,
            ) {
            }
        }
    }
}

/**
 * Filled address with no focus, so the placeholder and clear button stay hidden.
 */
@[Composable DayNightPreview]
private fun Preview() {
    AppTheme {
        RoutePlannerInput(
            "Street 17, Budweis",
            {},
            "Starting point",
            null,
            {},
        )
    }
}

/**
 * Empty value, so the "Starting point" placeholder is drawn and the content description falls back
 * to it.
 */
@[Composable DayNightPreview]
private fun PreviewEmpty() {
    AppTheme {
        RoutePlannerInput(
            "",
            {},
            "Starting point",
            null,
            {},
        )
    }
}

/**
 * Empty field with the "Destination" placeholder and a FocusRequester remembered across
 * recompositions.
 */
@[Composable DayNightPreview]
private fun PreviewFocused() {
    AppTheme {
        RoutePlannerInput(
            "",
            {},
            "Destination",
            null,
            {},
            focusRequester = remember { FocusRequester() },
        )
    }
}
