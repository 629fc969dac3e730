/*
 * Renders a themed outlined text field bound to a caller-owned TextFieldState, stacked in a Column
 * with an optional label, description and error line, and adds helpers that read, write and filter
 * that same state. Text typed by the user, cleared by the clear button or replaced through setText
 * all lands in the one TextFieldState. textAsFlow and textAsString therefore always reflect what
 * the field shows. The built-in clear button replaces any caller-supplied trailing content
 * whenever the field is focused, enabled and editable. digitsOnly and lettersAndDigitsOnly reject
 * an edit as a whole rather than stripping characters from it.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.cancel
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.testTagId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Callers that pass their own interactionSource or focusRequester must keep them stable across
 * recompositions. Both are attached to the inner field, and the focus state and initial focus read
 * back from them.
 */
@Composable
fun LtgInput(
    state: TextFieldState,
    showCancelIcon: Boolean = false,
    requestInitialFocus: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    inputTransformation: InputTransformation? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.MultiLine(),
    label: String? = null,
    optional: Boolean = false,
    description: String? = null,
    leadingIcon: ImageVector? = null,
    placeholderText: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    textFieldContentDescription: String? = null,
    modifier: Modifier = Modifier,
    testTag: TestTag? = null
) {
    // This is read during composition, so each focus change recomposes the field and re-evaluates
    // which trailing icon is shown.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The Unit key runs this once, on first composition. It runs after the focusRequester modifier
    // is attached. Flipping requestInitialFocus to true later does not request focus again.
    LaunchedEffect(Unit) {
        if (requestInitialFocus) {
            focusRequester.requestFocus()
        }
    }

    Column(modifier = modifier) {
        // A blank label such as "  " is treated like null and no label row or spacing is emitted.
        if (!label.isNullOrBlank()) {
            val style = SpanStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.typography.small.fontSize,
                fontFamily = AppTheme.typography.defaultFontFamily
            )
            // With label "Name" and optional set, this builds "Name" at medium weight, then a
            // space and the localized optional word in the secondary text colour, all at the small
            // font size.
            val labelText = buildAnnotatedString {
                withStyle(style.copy(fontWeight = FontWeight.Medium)) {
                    append(label)
                }
                if (optional) {
                    withStyle(style.copy(color = AppTheme.colors.textSecondary)) {
                        append(" ")
                        append(stringResource(R.string.value_optional))
                    }
                }
            }
            Text(
                text = labelText,
                // Without a description the label is hidden from accessibility services
                modifier = if (!description.isNullOrBlank()) Modifier else Modifier.clearAndSetSemantics { },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder
            )
            Space(8.dp)
        }

        // Uses the same blank check as the label's semantics choice, so a label is exposed to
        // accessibility exactly when this description is shown.
        if (!description.isNullOrBlank()) {
            Text(
                text = description,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall
            )
            Space(8.dp)
        }

        // The content description is added only when one is given. Otherwise an empty Modifier is
        // chained so the semantics the text field supplies itself are left alone.
        OutlinedTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .testTagId(testTag)
                .focusRequester(focusRequester)
                .then(
                    textFieldContentDescription?.let { Modifier.semantics { contentDescription = it } }
                        ?: Modifier
                ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = AppTheme.typography.normal,
            placeholder = if (placeholderText != null) {
                {
                    Text(
                        text = placeholderText,
                        style = AppTheme.typography.normal
                    )
                }
            } else {
                // Passing null rather than an empty lambda means the field reserves no placeholder
                // slot at all.
                null
            },
            leadingIcon = if (leadingIcon != null) {
                { Icon(leadingIcon, contentDescription = null) }
            } else {
                // As with the placeholder, null leaves no leading icon slot, so the text starts at
                // the normal inset.
                null
            },
            trailingIcon = if (showCancelIcon && isFocused && !readOnly && enabled) {
                // Reading state.text here subscribes this composition to text changes. Typing the
                // first character makes the clear button appear, and deleting the last one hides
                // it.
                if (!state.text.isEmpty()) {
                    {
                        // Clearing goes through the shared state, so textAsFlow collectors observe
                        // the empty string just like a user edit.
                        InputTrailingButton(LtgIcons.cancel, onClick = {
                            state.clearText()
                        })
                    }
                } else {
                    null
                }
            } else {
                trailingIcon
            },
            isError = errorText != null,
            inputTransformation = inputTransformation,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = onKeyboardAction,
            lineLimits = lineLimits,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.textPrimary,
                unfocusedTextColor = AppTheme.colors.textPrimary,
                disabledTextColor = AppTheme.colors.textTertiary,
                errorTextColor = AppTheme.colors.textPrimary,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = AppTheme.colors.textBrand,
                errorCursorColor = AppTheme.colors.textError,
                focusedBorderColor = AppTheme.colors.strokeBrand,
                unfocusedBorderColor = AppTheme.colors.strokeNeutral,
                disabledBorderColor = AppTheme.colors.strokeNeutralLighter,
                errorBorderColor = AppTheme.colors.strokeError,
                focusedLeadingIconColor = AppTheme.colors.iconBrand,
                unfocusedLeadingIconColor = AppTheme.colors.iconSecondary,
                disabledLeadingIconColor = AppTheme.colors.iconTertiary,
                errorLeadingIconColor = AppTheme.colors.iconError,
                focusedTrailingIconColor = AppTheme.colors.iconTertiary,
                unfocusedTrailingIconColor = AppTheme.colors.iconTertiary,
                disabledTrailingIconColor = AppTheme.colors.iconTertiary,
                errorTrailingIconColor = AppTheme.colors.iconTertiary,
                focusedPlaceholderColor = AppTheme.colors.textTertiary,
                unfocusedPlaceholderColor = AppTheme.colors.textTertiary,
                disabledPlaceholderColor = AppTheme.colors.textTertiary,
                errorPlaceholderColor = AppTheme.colors.textTertiary,
            ),
            interactionSource = interactionSource,
        )

        // Unlike the label and description, only null is checked here. Any non-null errorText both
        // shows this line and switches the field to error colours through isError.
        if (errorText != null) {
            Space(8.dp)

            Text(
                text = errorText,
                modifier = Modifier.semantics {
                    // A polite live region lets screen readers announce the error when it appears
                    // or changes without interrupting current speech.
                    liveRegion = LiveRegionMode.Polite
                    contentDescription = errorText
                },
                color = AppTheme.colors.textError,
                style = AppTheme.typography.xSmall
            )
        }
    }
}

/**
 * snapshotFlow re-reads text whenever a snapshot change touches it and emits only values unequal
 * to the previous one. The flow is cold and must be collected from a coroutine. Each emission is
 * converted from CharSequence to an immutable String.
 */
fun TextFieldState.textAsFlow(): Flow<String> = snapshotFlow { text }.map { it.toString() }

/**
 * Replacing the full range in a single edit swaps the whole content at once. For example, with
 * "abc" present, setText("xy") becomes replace(0, 3, "xy"), yielding "xy".
 */
fun TextFieldState.setText(text: String) {
    edit {
        // length here is the length of the buffer being edited, so the range always covers the
        // whole current text.
        replace(0, length, text)
    }
}

/**
 * This getter compiles to a JVM method named getTextAsString taking a TextFieldState. That is why
 * the equivalent function declared below needs its own JvmName to avoid a signature clash.
 */
val TextFieldState.textAsString: String get() = text.toString()

@Composable
fun InputTrailingButton(icon: ImageVector, onClick: () -> Unit) {
    // IconButton supplies the touch target and ripple around the bare icon, and onClick runs on
    // each tap.
    IconButton(onClick) { Icon(icon, contentDescription = null) }
}

/**
 * The whole proposed value is tested. With "12" present, typing "a" proposes "12a", which fails,
 * so "12" is kept. Deleting everything proposes "", which passes because all on an empty sequence
 * is true. isDigit also accepts non-ASCII decimal digits.
 */
val InputTransformation.digitsOnly: InputTransformation
    get() = byValue { current, proposed ->
        if (proposed.all { it.isDigit() }) proposed else current
    }

/**
 * Same whole-value check as digitsOnly. Spaces and punctuation are not letters or digits, so
 * pasting "ab c" is rejected entirely and the prior text stays.
 */
val InputTransformation.lettersAndDigitsOnly: InputTransformation
    get() = byValue { current, proposed ->
        if (proposed.all { it.isLetterOrDigit() }) proposed else current
    }

@DayNightPreview
@Composable
private fun LtgInputPreview() {
    // Previews the field with a fresh, empty state and all defaults, so no label, description,
    // icons or error line are drawn.
    PreviewsLayout(Modifier, true) {
        LtgInput(
            state = TextFieldState()
        )
    }
}

/** The current text of the field as a plain String. */
@JvmName("textAsStringOf")
fun TextFieldState.getTextAsString(): String = text.toString()
