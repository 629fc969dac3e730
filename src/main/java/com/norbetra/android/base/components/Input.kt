/*
 * Renders themed text inputs that show an optional title, a top description, the text field
 * itself, and then either an error message or a bottom description. Both public Input overloads
 * send their arguments to InputLayout, which works out the error flag once, draws the text rows
 * around the field and passes that flag into a lambda. That lambda picks a Material TextField or
 * OutlinedTextField according to the style type and applies the colour set that colors returns.
 * The overloads differ only in whether the value and its callback use a plain String or a
 * TextFieldValue.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.components.InputStyleType.Filled
import com.norbetra.android.base.components.InputStyleType.Outlined
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.utils.SimpleString
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.DayNightPreviewLarge

/**
 * Maps each style to its colour set. As a `when` expression with no else branch it must be
 * exhaustive, so InputStyleType has exactly the two entries Filled and Outlined, and adding an
 * entry breaks compilation here until it gets a branch.
 */
@Composable
private fun colors(type: InputStyleType): TextFieldColors = when (type) {
    Filled -> colorsFilled()
    Outlined -> colorsOutlined()
}

/** See [InputLayout]. */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    type: InputStyleType = Outlined,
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
    // Only value.text goes to the layout, because the layout needs just the string for its blank
    // check. The TextFieldValue itself, with its selection and composition, goes straight to the
    // text field below.
    InputLayout(
        modifier = modifier,
        value = value.text,
        title = title,
        validationInfo = validationInfo,
        descriptionTop = descriptionTop,
        descriptionBottom = descriptionBottom,
    ) { isError ->
        val colors = colors(type)
        // A new 8dp corner shape is built on each composition and used by both branches, so the
        // filled and outlined fields keep the same corners.
        val shape = RoundedCornerShape(8.dp)
        // Single-line mode follows from maxLines alone. With maxLines = 1 the field does not wrap,
        // and with the default of 5 it is multi-line and grows up to five lines before it scrolls.
        val singleLine = maxLines == 1
        // Both branches pass the same arguments, so a new parameter has to be added to both.
        // Otherwise one style would silently ignore it.
        when (type) {
            Filled -> {
                TextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = textFieldModifier.fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    placeholder = { placeholder?.let { Placeholder(it) } },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                )
            }

            Outlined -> {
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = textFieldModifier.fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    placeholder = { placeholder?.let { Placeholder(it) } },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                )
            }
        }
    }
}

/**
 * Compact components for text input with theme styles applied.
 *
 * @param type Select the style of the input (filled or outlined).
 * @param textFieldModifier Take care, some modifiers (like fillMaxWidth, padding) do not work here.
 * @param validationInfo Validation info about the inputted text. It can be null if there is no validation.
 * @param descriptionTop Information unrelated to validation that appears above the input.
 * @param descriptionBottom Information unrelated to validation that appears under the input (maxLength, ...).
 * @param maxLines When set to 1, the component is a one-line text field.
 * @param enabled Select if the input can be edited. If the input is disabled, different styling is applied.
 * */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    type: InputStyleType = Outlined,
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
    // Same flow as the TextFieldValue overload. Here the value is already a String, so the layout
    // and the field receive the same object.
    InputLayout(
        modifier = modifier,
        value = value,
        title = title,
        validationInfo = validationInfo,
        descriptionTop = descriptionTop,
        descriptionBottom = descriptionBottom,
    ) { isError ->
        val colors = colors(type)
        val shape = RoundedCornerShape(8.dp)
        // maxLines = 1 turns on single-line mode. Any other value, including the default 5, leaves
        // the field multi-line.
        val singleLine = maxLines == 1
        when (type) {
            Filled -> {
                TextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = textFieldModifier.fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    placeholder = { placeholder?.let { Placeholder(it) } },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                )
            }

            Outlined -> {
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = textFieldModifier.fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    placeholder = { placeholder?.let { Placeholder(it) } },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors,
                )
            }
        }
    }
}

/**
 * Lays out the rows above and below the field and owns the error decision. It passes isError into
 * the field lambda, so the field's error styling and the title colour always agree.
 */
@Composable
private fun InputLayout(
    modifier: Modifier = Modifier,
    value: String,
    title: String? = null,
    validationInfo: ValidationInfo? = null,
    descriptionTop: String? = null,
    descriptionBottom: String? = null,
    textField: @Composable (isError: Boolean) -> Unit,
) {
    // fillMaxWidth is applied on top of the caller's modifier, so the column always spans its
    // parent. The field inside also fills that width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // An error shows when validationInfo is present and either it flags an error itself or a
        // required field is blank after an online request. For example, isRequired = true,
        // isOnlineRequested = true and a value of "  " is an error even if isError is false, while
        // the same flags with "abc" are not. A null validationInfo never produces an error.
        val isError = validationInfo != null && ((validationInfo.isRequired && validationInfo.isOnlineRequested && value.isBlank()) || validationInfo.isError)

        // The title is drawn in the error fill colour while isError is true and in the primary
        // text colour otherwise. It is followed by a 4dp gap.
        if (title != null) {
            Text(
                text = title,
                style = AppTheme.typography.sizeUnspecified.copy(
                    color = if (isError) AppTheme.colors.fillError else AppTheme.colors.textPrimary,
                    fontSize = AppTheme.dimens.inputTitleSize,
                ),
            )
            Spacer(Modifier.size(4.dp))
        }
        // The top description never changes with validation state. It always uses the secondary
        // colour and small type.
        if (descriptionTop != null) {
            Text(
                text = descriptionTop,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.small,
            )
            Spacer(Modifier.size(4.dp))
        }
        // The field is composed after the title rows and before the bottom row, so it sits between
        // them.
        textField(isError)
        // The error text lives on validationInfo, so with no validationInfo there is nothing to
        // show in the error row.
        val errorText = validationInfo?.text
        // The error message replaces the bottom description, so the two never show together. If
        // isError is true but there is no text, the bottom description is shown instead.
        if (isError && errorText != null) {
            Spacer(Modifier.size(4.dp))
            Text(
                text = errorText.getString(LocalContext.current),
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.xSmall,
            )
        } else if (descriptionBottom != null) {
            // The gap sits inside each branch, so nothing is added under the field when neither
            // row is drawn.
            Spacer(Modifier.size(4.dp))
            Text(
                text = descriptionBottom,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}

/**
 * Drawn through outlined-field colours with every border set to transparent. The look comes only
 * from the light neutral background. The error state changes the cursor colour and, through the
 * title and message rows, the surrounding text.
 */
@Composable
private fun colorsFilled() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = AppTheme.colors.textPrimary,
    backgroundColor = AppTheme.colors.fillNeutralLightest,
    cursorColor = AppTheme.colors.fillBrand,
    errorCursorColor = AppTheme.colors.fillError,
    focusedBorderColor = Color.Transparent,
    unfocusedBorderColor = Color.Transparent,
    disabledBorderColor = Color.Transparent,
    errorBorderColor = Color.Transparent,
)

/**
 * Has a transparent background, so only the border carries state. The border uses the brand colour
 * when focused, neutral when unfocused or disabled, and the error colour when isError is set.
 */
@Composable
private fun colorsOutlined() = TextFieldDefaults.outlinedTextFieldColors(
    textColor = AppTheme.colors.textPrimary,
    backgroundColor = Color.Transparent,
    cursorColor = AppTheme.colors.fillBrand,
    errorCursorColor = AppTheme.colors.fillError,
    focusedBorderColor = AppTheme.colors.fillBrand,
    unfocusedBorderColor = AppTheme.colors.fillNeutral,
    disabledBorderColor = AppTheme.colors.fillNeutral,
    errorBorderColor = AppTheme.colors.fillError,
)

/**
 * Both styles draw the placeholder in the tertiary text colour so it reads fainter than the
 * entered text. It is only composed when a placeholder string is given.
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
 * Shows both styles in three states, using day and night previews from the project annotation:
 * filled with text, empty so the placeholder shows, and with validation info.
 */
@DayNightPreviewLarge
@Composable
private fun EmptyInputPreview() {
    // This state starts as an empty string. The third group reads it, so that group begins empty
    // and picks up edits made in interactive preview.
    val state = remember { mutableStateOf("") }
    BaseTheme {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(48.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Filled
            InputStyleType.entries.forEach { type ->
                Input(
                    type = type,
                    value = "Lorem ipsum dolorem",
                    title = "Title",
                    placeholder = "Placeholder",
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    onValueChanged = { state.value = it },
                )
            }
            // Extra spacing between the filled group and the empty group, added on top of the
            // column's own 48dp spacing.
            Space(16.dp)
            // Empty
            InputStyleType.entries.forEach { type ->
                Input(
                    type = type,
                    value = "",
                    title = "Title",
                    placeholder = "Placeholder",
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    onValueChanged = { state.value = it },
                )
            }
            // Separates the empty group from the validation group. In the validation group the
            // error row replaces "Description bottom" whenever the computed flag is true.
            Space(16.dp)
            // Error
            InputStyleType.entries.forEach { type ->
                Input(
                    type = type,
                    value = state.value,
                    title = "Title",
                    placeholder = "Placeholder",
                    validationInfo = ValidationInfo(true, false, true, SimpleString("Error")),
                    descriptionTop = "Top description",
                    descriptionBottom = "Description bottom",
                    maxLines = 1,
                    onValueChanged = { state.value = it },
                )
            }
        }
    }
}
