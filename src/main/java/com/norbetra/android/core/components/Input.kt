/*
 * Renders a themed text input in two overloads, one taking a TextFieldValue and one a plain
 * String, and both pass their content into one private layout. The layout works out an error flag
 * from the validation info and the current text. It then stacks an optional title, an optional top
 * description, the field, and finally either the error message or the bottom description. It hands
 * the error flag to the field lambda so that the field's styling and the surrounding labels agree.
 * The style type picks Material's TextField or OutlinedTextField, each with 8dp corners and a
 * color set chosen by the same style. A preview shows every style in filled, empty and error
 * states.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreviewLarge
import com.norbetra.android.core.utils.Space

/**
 * Standard input
 *
 * @param modifier the [Modifier] to be applied to this layout node
 * @param styleType values [InputStyleType]
 * @param textFieldModifier like [Modifier] but it is applied to the text field
 * @param value       text of input field
 * @param title       title above input field
 * @param placeholder placeholder
 * @param validationInfo validation information
 * @param descriptionTop  description shown above input field
 * @param descriptionBottom description shown below input field
 * @param keyboardOptions options of keyboard
 * @param keyboardActions see [OutlinedTextField]
 * @param maxLines        see [OutlinedTextField]
 * @param enabled         see [OutlinedTextField]
 * @param readOnly        see [OutlinedTextField]
 * @param leadingIcon     see [OutlinedTextField]
 * @param trailingIcon    see [OutlinedTextField]
 * @param interactionSource see [OutlinedTextField]
 * @param onValueChanged  called when the input value is changed by the user
 */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    styleType: InputStyleType = InputStyleType.Outlined,
    textFieldModifier: Modifier = Modifier,
    value: TextFieldValue,
    title: String? = null,
    placeholder: String? = null,
    validationInfo: ValidationInfo? = null,
    descriptionTop: String? = null,
    descriptionBottom: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 5,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChanged: (TextFieldValue) -> Unit,
) {
    // Only value.text reaches the layout, so the blank check sees just the characters and not the
    // selection or composition. The whole TextFieldValue still goes to the field, so the caller's
    // state keeps control of the cursor and selection.
    InputLayout(
        modifier = modifier,
        value = value.text,
        title = title,
        validationInfo = validationInfo,
        descriptionTop = descriptionTop,
        descriptionBottom = descriptionBottom,
    ) { isError ->
        when (styleType) {
            // Both branches pass the same arguments and differ only in the component and in
            // colors(styleType), so a change to one branch normally needs the same change in the
            // other and in the String overload.
            InputStyleType.Filled -> TextField(
                value = value,
                onValueChange = onValueChanged,
                modifier = textFieldModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                placeholder = { if (placeholder != null) Placeholder(placeholder) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(8.dp),
                colors = colors(styleType),
            )
            // singleLine is derived from maxLines. For example, maxLines = 1 gives singleLine =
            // true, while the default 5 leaves the field multi-line with up to 5 visible lines.
            InputStyleType.Outlined -> OutlinedTextField(
                value = value,
                onValueChange = onValueChanged,
                modifier = textFieldModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                placeholder = { if (placeholder != null) Placeholder(placeholder) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(8.dp),
                colors = colors(styleType),
            )
        }
    }
}

/**
 * Standard input with [String] value.
 *
 * @param modifier the [Modifier] to be applied to this layout node
 * @param styleType values [InputStyleType]
 * @param textFieldModifier like [Modifier] but it is applied to the text field
 * @param value       text of input field
 * @param title       title above input field
 * @param placeholder placeholder
 * @param validationInfo validation information
 * @param descriptionTop  description shown above input field
 * @param descriptionBottom description shown below input field
 * @param keyboardOptions options of keyboard
 * @param keyboardActions see [OutlinedTextField]
 * @param maxLines        see [OutlinedTextField]
 * @param enabled         see [OutlinedTextField]
 * @param readOnly        see [OutlinedTextField]
 * @param leadingIcon     see [OutlinedTextField]
 * @param trailingIcon    see [OutlinedTextField]
 * @param interactionSource see [OutlinedTextField]
 * @param onValueChanged  called when the input value is changed by the user
 */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    styleType: InputStyleType = InputStyleType.Outlined,
    textFieldModifier: Modifier = Modifier,
    value: String,
    title: String? = null,
    placeholder: String? = null,
    validationInfo: ValidationInfo? = null,
    descriptionTop: String? = null,
    descriptionBottom: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 5,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChanged: (String) -> Unit,
) {
    // Here the String goes straight to both the layout and the field. onValueChanged therefore
    // gets only plain text, and the cursor position is kept inside the field rather than by the
    // caller.
    InputLayout(
        modifier = modifier,
        value = value,
        title = title,
        validationInfo = validationInfo,
        descriptionTop = descriptionTop,
        descriptionBottom = descriptionBottom,
    ) { isError ->
        when (styleType) {
            // Same argument set as the TextFieldValue overload's Filled branch, so the two
            // overloads look alike for the same parameters.
            InputStyleType.Filled -> TextField(
                value = value,
                onValueChange = onValueChanged,
                modifier = textFieldModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                placeholder = { if (placeholder != null) Placeholder(placeholder) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(8.dp),
                colors = colors(styleType),
            )
            // Same argument set as the TextFieldValue overload's Outlined branch.
            InputStyleType.Outlined -> OutlinedTextField(
                value = value,
                onValueChange = onValueChanged,
                modifier = textFieldModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                placeholder = { if (placeholder != null) Placeholder(placeholder) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(8.dp),
                colors = colors(styleType),
            )
        }
    }
}

/**
 * The error flag is computed once here and passed to textField. Because of that, the field's error
 * styling, the title color and the choice of bottom text all follow from the same condition.
 */
@Composable
private fun InputLayout(
    modifier: Modifier = Modifier,
    value: String,
    title: String? = null,
    validationInfo: ValidationInfo? = null,
    descriptionTop: String? = null,
    descriptionBottom: String? = null,
    textField: @Composable (Boolean) -> Unit,
) {
    // && binds tighter than ||, so this reads as (required && requested && blank) || isError, and
    // a null validationInfo never counts as an error. Example: isRequired = true,
    // isOnlineRequested = true and value "  " is an error even with isError false. With
    // isOnlineRequested = false, the same blank value is an error only if isError is true.
    val isError = validationInfo != null
            && (validationInfo.isRequired && validationInfo.isOnlineRequested && value.isBlank() || validationInfo.isError)
    // The column fills the width, and each field also calls fillMaxWidth, so the field spans the
    // whole column.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title switches to the error color when isError is true. Its font size comes from the
        // theme dimens, which overrides the typography style that has no size set.
        if (title != null) {
            Text(
                text = title,
                style = AppTheme.typography.sizeUnspecified.copy(
                    color = if (isError) AppTheme.colors.fillError else AppTheme.colors.textPrimary,
                    fontSize = AppTheme.dimens.inputTitleSize,

                    ),
            )
            // Each 4dp spacer is emitted only together with its text, so a missing title or
            // description leaves no gap.
            Spacer(modifier = Modifier.size(4.dp))
        }
        // The top description keeps the secondary color even in the error state; only the title
        // and the bottom text change color.
        if (descriptionTop != null) {
            Text(
                text = descriptionTop,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.small,
            )
            Spacer(modifier = Modifier.size(4.dp))
        }

        // The field sits after any title or top description.
        textField(isError)

        // The error text replaces the bottom description only when there is an error and a
        // message. If there is an error but text is null, the bottom description is shown instead.
        // getString resolves the message using the current Context.
        if (isError && validationInfo?.text != null) {
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = validationInfo.text.getString(LocalContext.current),
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.xSmall,
            )
        } else if (descriptionBottom != null) {
            // With no error message to show, the bottom description uses the same 4dp gap and
            // xSmall style as the error text, so switching between the two does not shift the
            // layout.
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = descriptionBottom,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}

/**
 * Colors for input text field
 */
@Composable
private fun colors(style: InputStyleType): TextFieldColors =
    when (style) {
        // This when is exhaustive over InputStyleType. A new entry needs a branch here and in both
        // Input overloads.
        InputStyleType.Outlined -> colorsOutlined()
        InputStyleType.Filled -> colorsFilled()
    }

/**
 * The container is fillNeutralLightest and every border is transparent in all states, so the
 * Filled style shows as a solid block. In this set, an error is seen only through the error cursor
 * color; the title and the message below carry the rest. The text color is the same in every
 * state, including disabled.
 */
@Composable
private fun colorsFilled() =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.textPrimary,
        unfocusedTextColor = AppTheme.colors.textPrimary,
        disabledTextColor = AppTheme.colors.textPrimary,
        errorTextColor = AppTheme.colors.textPrimary,

        focusedContainerColor = AppTheme.colors.fillNeutralLightest,
        unfocusedContainerColor = AppTheme.colors.fillNeutralLightest,
        disabledContainerColor = AppTheme.colors.fillNeutralLightest,
        errorContainerColor = AppTheme.colors.fillNeutralLightest,

        cursorColor = AppTheme.colors.fillBrand,
        errorCursorColor = AppTheme.colors.fillError,

        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = Color.Transparent,
    )

/**
 * The container is transparent in every state, and the state shows through the border: fillBrand
 * when focused, fillNeutral when unfocused or disabled, and fillError when isError is true. Text
 * stays textPrimary in all states.
 */
@Composable
private fun colorsOutlined() =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppTheme.colors.textPrimary,
        unfocusedTextColor = AppTheme.colors.textPrimary,
        disabledTextColor = AppTheme.colors.textPrimary,
        errorTextColor = AppTheme.colors.textPrimary,

        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,

        cursorColor = AppTheme.colors.fillBrand,
        errorCursorColor = AppTheme.colors.fillError,

        focusedBorderColor = AppTheme.colors.fillBrand,
        unfocusedBorderColor = AppTheme.colors.fillNeutral,
        disabledBorderColor = AppTheme.colors.fillNeutral,
        errorBorderColor = AppTheme.colors.fillError,
    )

/**
 * The field always receives a placeholder lambda, and it draws this text only when the caller
 * passed a non-null placeholder.
 */
@Composable
private fun Placeholder(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.textTertiary,
        style = AppTheme.typography.normal,
    )
}

/**
 * The preview draws three groups, and each group has one input per InputStyleType entry. Every
 * input is disabled, so typing cannot change the shared state.
 */
@DayNightPreviewLarge
@Composable
private fun EmptyInputPreview() {
    // Only the third group reads this state; the first two show constant values and only write to
    // it.
    val value = remember { mutableStateOf("") }

    AppTheme {
        // spacedBy(48.dp) also applies around the Space children. The gap between groups is
        // therefore 48 + 16 + 48 = 112dp.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(48.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // There is no validation info and the text is not blank, so these inputs show the
            // bottom description with no error styling.
            InputStyleType.entries.forEach {
                Input(
                    styleType = it,
                    value = "Lorem ipsum dolorem",
                    title = "Title",
                    placeholder = "Placeholder",
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    enabled = false,
                    readOnly = false,
                    onValueChanged = { value.value = it },
                )
            }
            // Adds 16dp more spacing on top of the arrangement spacing between groups.
            Space(16.dp)
            // Empty text, still with no validation info, so the placeholder slot is shown and the
            // bottom description stays visible.
            InputStyleType.entries.forEach {
                Input(
                    styleType = it,
                    value = "",
                    title = "Title",
                    placeholder = "Placeholder",
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    enabled = false,
                    readOnly = false,
                    onValueChanged = { value.value = it },
                )
            }
            Space(16.dp)
            // isError = true forces the error state even though isOnlineRequested = false turns
            // off the blank check. The title turns to the error color and "Error" replaces the
            // bottom description.
            InputStyleType.entries.forEach {
                Input(
                    styleType = it,
                    value = value.value,
                    title = "Title",
                    placeholder = "Placeholder",
                    validationInfo = ValidationInfo(
                        isRequired = true,
                        isOnlineRequested = false,
                        isError = true,
                        text = SimpleString("Error"),
                    ),
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    enabled = false,
                    readOnly = false,
                    onValueChanged = { value.value = it },
                )
            }
        }
    }
}
