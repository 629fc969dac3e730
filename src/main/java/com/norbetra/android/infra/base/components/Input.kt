/*
 * Provides a themed text input that wraps a Material TextField or OutlinedTextField with an
 * optional title, top and bottom descriptions and a validation message. Both public Input
 * overloads, one for TextFieldValue and one for String, pass the text to InputLayout. InputLayout
 * works out the error state once and hands it to the field slot, so the title colour, the field
 * and the message below always agree. colors() picks a palette for each InputStyleType, and both
 * styles share the String.Placeholder extension. The preview shows every style with a fixed value,
 * an empty value and a validated value.
 */
package com.norbetra.android.infra.base.components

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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.common.util.SimpleString
import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.utils.DayNightPreviewLarge

/**
 * TextFieldValue overload, for callers that must keep selection or composition state. Only
 * value.text reaches InputLayout for the blank check. maxLines also drives singleLine: the default
 * of 5 gives a multi-line field capped at five lines, while 1 turns on single-line mode. The
 * default interactionSource is remembered separately for each call site.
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
) = InputLayout(modifier, value.text, title, validationInfo, descriptionTop, descriptionBottom) { isError ->
    when (styleType) {
        // Filled style uses TextField with the palette from colorsFilled. Apart from that it takes
        // the same arguments as the outlined branch, so a change to one branch usually has to be
        // made in both.
        InputStyleType.Filled -> TextField(
            value,
            onValueChanged,
            textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = { placeholder?.Placeholder() },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            singleLine = maxLines == 1,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = colors(styleType)
        )

        // Outlined style uses OutlinedTextField, with border colours from colorsOutlined.
        InputStyleType.Outlined -> OutlinedTextField(
            value,
            onValueChanged,
            textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = { placeholder?.Placeholder() },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            singleLine = maxLines == 1,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = colors(styleType)
        )
    }
}

/**
 * String overload: the same layout and branches, for callers that hold only plain text.
 * onValueChanged receives the new string after each edit.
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
) = InputLayout(modifier, value, title, validationInfo, descriptionTop, descriptionBottom) { isError ->
    when (styleType) {
        InputStyleType.Filled -> TextField(
            value,
            onValueChanged,
            textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = { placeholder?.Placeholder() },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            singleLine = maxLines == 1,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = colors(styleType)
        )

        InputStyleType.Outlined -> OutlinedTextField(
            value,
            onValueChanged,
            textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            placeholder = { placeholder?.Placeholder() },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            singleLine = maxLines == 1,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(8.dp),
            colors = colors(styleType)
        )
    }
}

/**
 * Lays out, top to bottom: title, top description, the field, then either the validation message
 * or the bottom description. Each optional part brings its own 4dp spacer, so absent parts leave
 * no gap.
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
) = Column(modifier.fillMaxWidth()) {
    // && binds tighter than ||, so this reads as: isRequired and isOnlineRequested and blank, or
    // else isError. Example: with isRequired and isOnlineRequested both true, a value of "  " is
    // an error even when isError is false, while "a" is an error only if isError is set. A null
    // validationInfo never yields an error.
    val isError = validationInfo != null && (
            validationInfo.isRequired &&
                    validationInfo.isOnlineRequested &&
                    value.isBlank() ||
                    validationInfo.isError)

    if (title != null) {
        // The title turns destructivePrimary while in error and otherwise uses primaryText, sized
        // by inputTitleSize.
        Text(
            title,
            style = AppTheme.typography.sizeUnspecified.copy(
                color = if (isError) AppTheme.colors.destructivePrimary
                else AppTheme.colors.primaryText,
                fontSize = AppTheme.dimens.inputTitleSize
            )
        )
        Spacer(Modifier.size(4.dp))
    }
    if (descriptionTop != null) {
        Text(descriptionTop, color = AppTheme.colors.secondaryText, style = AppTheme.typography.text14)
        Spacer(Modifier.size(4.dp))
    }
    // The slot gets the same flag that coloured the title, so the field's error border and cursor
    // match the title and message.
    textField.invoke(isError)

    // This uses plain let, not ?.let, so the block still runs when validationInfo is null, and the
    // bottom description can show without any validation.
    validationInfo?.text.let {
        // The error message replaces the bottom description and never appears beside it. If the
        // input is in error but text is null, the bottom description shows instead.
        if (isError && it != null) {
            Spacer(Modifier.size(4.dp))
            Text(
                it.getString(LocalContext.current),
                color = AppTheme.colors.destructivePrimary,
                style = AppTheme.typography.text12
            )
        } else if (descriptionBottom != null) {
            Spacer(Modifier.size(4.dp))
            Text(descriptionBottom, color = AppTheme.colors.secondaryText, style = AppTheme.typography.text12)
        }
    }
}

/**
 * The when is an expression over the enum, so it must cover every case: adding an InputStyleType
 * will not compile until it gets a palette here.
 */
@Composable
private fun colors(type: InputStyleType): TextFieldColors = when (type) {
    InputStyleType.Filled -> colorsFilled()
    InputStyleType.Outlined -> colorsOutlined()
}

/**
 * Filled palette: all four border colours are transparent, so the field is marked out only by its
 * lightAccent background. The cursor turns destructivePrimary in error.
 */
@Composable
private fun colorsFilled(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = AppTheme.colors.primaryText,
    backgroundColor = AppTheme.colors.lightAccent,
    cursorColor = AppTheme.colors.brandBlue,
    errorCursorColor = AppTheme.colors.destructivePrimary,
    focusedBorderColor = Color.Transparent,
    unfocusedBorderColor = Color.Transparent,
    disabledBorderColor = Color.Transparent,
    errorBorderColor = Color.Transparent
)

/**
 * Outlined palette: transparent background, and a border that is grey when unfocused or disabled,
 * brandBlue when focused and destructivePrimary in error.
 */
@Composable
private fun colorsOutlined(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = AppTheme.colors.primaryText,
    backgroundColor = Color.Transparent,
    cursorColor = AppTheme.colors.brandBlue,
    errorCursorColor = AppTheme.colors.destructivePrimary,
    focusedBorderColor = AppTheme.colors.brandBlue,
    unfocusedBorderColor = AppTheme.colors.grey,
    disabledBorderColor = AppTheme.colors.grey,
    errorBorderColor = AppTheme.colors.destructivePrimary
)

/**
 * Placeholder text in tertiaryText at text16. The callers invoke it through ?., so a null
 * placeholder leaves the slot empty.
 */
@Composable
private fun String.Placeholder() {
    Text(this, color = AppTheme.colors.tertiaryText, style = AppTheme.typography.text16)
}

/**
 * Preview in day and night themes that stacks each style three times: with text, empty, and with a
 * validation error.
 */
@DayNightPreviewLarge
@Composable
private fun EmptyInputPreview() = BaseTheme {
    // Backs only the third group; the first two pass fixed values, so typing into them does not
    // change what they show.
    var text by remember { mutableStateOf("") }
    Column(
        Modifier.background(AppTheme.colors.surface1).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(48.dp)
    ) {
        // Fixed non-empty value, so the placeholder stays hidden and the bottom description shows.
        InputStyleType.entries.forEach { type ->
            Input(
                styleType = type,
                value = "Lorem ipsum dolorem",
                title = "Title",
                placeholder = "Placeholder",
                descriptionTop = "Top description",
                descriptionBottom = "Description bottom",
                maxLines = 1,
                onValueChanged = { text = it }
            )
        }
        Space(16.dp)
        // Empty value, so each style shows its placeholder.
        InputStyleType.entries.forEach { type ->
            Input(
                styleType = type,
                value = "",
                title = "Title",
                placeholder = "Placeholder",
                descriptionTop = "Top description",
                descriptionBottom = "Description bottom",
                maxLines = 1,
                onValueChanged = { text = it }
            )
        }
        Space(16.dp)
        // Bound to text and given a ValidationInfo, so the error colours and the "Error" message
        // replace the bottom description whenever InputLayout's rule finds an error.
        InputStyleType.entries.forEach { type ->
            Input(
                styleType = type,
                value = text,
                title = "Title",
                placeholder = "Placeholder",
                validationInfo = ValidationInfo(true, false, true, SimpleString("Error")),
                descriptionTop = "Top description",
                descriptionBottom = "Description bottom",
                maxLines = 1,
                onValueChanged = { text = it }
            )
        }
    }
}
