/*
 * Renders a themed text input bound to a Compose TextFieldState, with an optional label,
 * description, error line, leading icon and trailing action, plus helpers for reading and writing
 * that state. LtgInput passes the state's text into a value-based OutlinedTextField and writes
 * each edit back through setText, so the TextFieldState is the one holder of text shared by the
 * caller and the field. Focus comes from the interaction source and decides whether a clear button
 * replaces the caller's trailing icon. The extensions expose the text as a flow or a string and
 * add a digits-only filter.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.icons.LtgIcons
import com.norbetra.android.base.icons.cancel
import com.norbetra.android.base.icons.car
import com.norbetra.android.base.icons.wallet
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.testTagId
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.utils.DayNightPreview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The caller can pass its own interactionSource or focusRequester to watch focus or move focus
 * later; otherwise each call site remembers fresh ones. maxLines follows singleLine when not
 * given: true gives 1, false gives Int.MAX_VALUE.
 */
@Composable
fun LtgInput(
    state: TextFieldState,
    showCancelIcon: Boolean = false,
    requestInitialFocus: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    label: String? = null,
    description: String? = null,
    leadingIcon: ImageVector? = null,
    placeholderText: String? = null,
    errorText: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    // Focus is read from the same source handed to OutlinedTextField below, so it tracks that
    // field and drives the clear-button choice.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // With Unit as the key, the block runs only on entering composition. Turning
    // requestInitialFocus from false to true later does nothing. The effect runs after the
    // focusRequester modifier below is attached.
    LaunchedEffect(Unit) {
        // Focus the field once on first composition when asked to
        if (requestInitialFocus) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Blank labels count as absent, so label = "" draws neither text nor the 8dp gap, as in
        // most preview rows.
        if (!label.isNullOrBlank()) {
            Text(
                text = label,
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
            )

            Space(8.dp)
        }

        if (!description.isNullOrBlank()) {
            Text(
                text = description,
                style = AppTheme.typography.xSmall,
                color = AppTheme.colors.textSecondary,
            )

            Space(8.dp)
        }

        // The field works on a String, so every keystroke replaces the whole state text via
        // setText instead of editing the state in place.
        OutlinedTextField(
            value = state.text.toString(),
            onValueChange = { state.setText(it) },
            modifier = Modifier
                .fillMaxWidth()
                .testTagId(testTag)
                .focusRequester(focusRequester),
            enabled = true,
            readOnly = false,
            textStyle = AppTheme.typography.normal,
            label = null,
            placeholder = placeholderText?.let { { Text(text = it, style = AppTheme.typography.normal) } },
            leadingIcon = leadingIcon?.let { { Icon(imageVector = it, contentDescription = null, tint = AppTheme.colors.iconBrand) } },
            trailingIcon = when {
                // Focused with the cancel option on, the field shows a clear button only while
                // there is text, and otherwise shows no trailing icon at all, hiding the caller's
                // icon too. For example, focused on "Value" it shows cancel; after tapping it the
                // text is empty and the icon disappears. Unfocused, the caller's trailingIcon
                // returns.
                showCancelIcon && isFocused -> if (state.text.isNotEmpty()) {
                    { InputTrailingButton(LtgIcons.cancel) { state.clearText() } }
                } else null
                else -> trailingIcon
            },
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.textPrimary,
                disabledTextColor = AppTheme.colors.textPrimary,
                backgroundColor = Color.Transparent,
                cursorColor = AppTheme.colors.textBrand,
                errorCursorColor = AppTheme.colors.textError,
                focusedBorderColor = AppTheme.colors.strokeBrand,
                unfocusedBorderColor = AppTheme.colors.strokeNeutral,
                disabledBorderColor = AppTheme.colors.strokeNeutral,
                errorBorderColor = AppTheme.colors.strokeError,
                leadingIconColor = AppTheme.colors.iconBrand,
                disabledLeadingIconColor = AppTheme.colors.iconBrand,
                errorLeadingIconColor = AppTheme.colors.iconBrand,
                trailingIconColor = AppTheme.colors.iconTertiary,
                disabledTrailingIconColor = AppTheme.colors.iconTertiary,
                errorTrailingIconColor = AppTheme.colors.iconTertiary,
                placeholderColor = AppTheme.colors.textTertiary,
                disabledPlaceholderColor = AppTheme.colors.textTertiary,
            ),
        )

        // Any non-null errorText, even "", turns on the error border above and adds this gap and
        // line.
        if (errorText != null) {
            Space(8.dp)

            Text(
                text = errorText,
                style = AppTheme.typography.xSmall,
                color = AppTheme.colors.textError,
            )
        }
    }
}

/**
 * snapshotFlow emits the current text when collection starts and again after snapshot changes to
 * it; map turns each CharSequence into a String.
 */
fun TextFieldState.textAsFlow(): Flow<String> = snapshotFlow { text }.map { it.toString() }

/**
 * Swaps the whole content in one edit. Inside edit, length is the buffer's current length, so
 * range 0 to length covers all existing text.
 */
fun TextFieldState.setText(text: String) {
    edit {
        replace(
            0,
            length,
            text,
        )
    }
}

val TextFieldState.textAsString: String
    get() = text.toString()

/**
 * The whole change is accepted or dropped. With current "12", typing "a" proposes "12a", which
 * fails, so "12" stays; pasting "34" gives "1234". An empty proposal passes because all is true on
 * no characters, so clearing still works.
 */
val InputTransformation.digitsOnly: InputTransformation
    get() = byValue { current, proposed ->
        if (proposed.all { it.isDigit() }) proposed else current
    }

/**
 * IconButton gives the icon click handling and a touch target; LtgInput uses it for the clear
 * action.
 */
@Composable
fun InputTrailingButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null)
    }
}

@DayNightPreview
@Composable
private fun LtgInputPreview() {
    // Each row remembers its own state. The showCancelIcon row is not focused in a preview, so it
    // shows no cancel button.
    PreviewsLayout(scrollable = true) {
        Column {
            Preview { LtgInput(label = "Label", state = rememberTextFieldState(initialText = "Be brave, call for a car"), description = "Multiline field with description and value") }
            Preview { LtgInput(label = "Label", state = rememberTextFieldState(), description = "Multiline field with description and without value") }
            Preview { LtgInput(label = "", state = rememberTextFieldState()) }
            Preview { LtgInput(label = "", state = rememberTextFieldState(), placeholderText = "Placeholder Text") }
            Preview { LtgInput(label = "", state = rememberTextFieldState(initialText = "Value")) }
            Preview { LtgInput(label = "", state = rememberTextFieldState(initialText = "Value"), leadingIcon = LtgIcons.car, trailingIcon = { Icon(LtgIcons.wallet, null) }) }
            Preview { LtgInput(label = "", state = rememberTextFieldState(), errorText = "Error Text") }
            Preview { LtgInput(label = "", state = rememberTextFieldState(initialText = "Value"), showCancelIcon = true) }
            Preview { LtgInput(label = "", state = rememberTextFieldState()) }
        }
    }
}
