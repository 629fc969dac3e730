/*
 * Renders a phone input as an outlined Material 3 field whose inner row holds a country selector,
 * a thin vertical divider and a text field for the number. The parent owns both the number and the
 * country: each edit and each country pick is reported through onChange as a PhoneChangedData, and
 * the field then shows whatever numberValue comes back. A local TextFieldValue keeps the cursor
 * and selection between recompositions and is reset from numberValue only when the two texts
 * differ. One MutableInteractionSource is shared by the text field, the decoration box, the
 * outline container and the divider, so they all react to the same focus.
 * getChangedDataForNumberChanged passes typed text through as is, but filters longer insertions
 * and may split a leading country code off them.
 */
package com.norbetra.android.pas.feature.order.overview.form

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.CountryInfoLayout
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.PhoneNumberAccessibilityTransformation
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.feature.order.R

/**
 * Sample country used only by the two previews at the end of the file.
 */
private val previewCountryInfo = CountryInfo("cz", "420", "Czech Republic", R.drawable.flag_czech_republic)

private val DefaultOutlinedTextFieldColors: TextFieldColors
    @Composable get() = run {
        val colors = AppTheme.colors
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            disabledTextColor = colors.textPrimary,
            errorTextColor = colors.textPrimary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = colors.fillBrand,
            errorCursorColor = colors.fillError,
            focusedBorderColor = colors.fillBrand,
            unfocusedBorderColor = colors.fillNeutral,
            disabledBorderColor = colors.fillNeutral,
            errorBorderColor = colors.fillError
        )
    }

/**
 * Theme's normal typography, recolored with the primary text color.
 */
private val DefaultEditableTextStyle: TextStyle
    @Composable get() = run {
        val colors = AppTheme.colors
        AppTheme.typography.normal.copy(color = colors.textPrimary)
    }

/**
 * The number and the country must both be fed back from onChange; if numberValue is left
 * unchanged, the resync effect puts the old text back into the field. The modifier parameter is
 * applied to the number box inside the row, not to the outer decoration, and maxLines == 1 turns
 * on singleLine for both the text field and the decoration box.
 */
@Composable
fun PhoneEditableComponent(
    modifier: Modifier = Modifier,
    numberValue: String,
    isError: Boolean = false,
    errorMessage: String? = null,
    contentDescription: String? = null,
    countryInfoValue: CountryInfo,
    countryListProvider: () -> List<CountryInfo>,
    countryFromNumberProvider: (String) -> CountryInfo?,
    placeholder: @Composable () -> Unit = {},
    onChange: (PhoneChangedData) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    colors: TextFieldColors = DefaultOutlinedTextFieldColors,
    textStyle: TextStyle = DefaultEditableTextStyle,
    maxLines: Int = 1,
) {
    // Chooses below whether the number is shown through PhoneNumberAccessibilityTransformation or
    // without any transformation.
    val talkBackEnabled = isTalkBackEnabled()
    // Remembered once so that focus events from the inner BasicTextField also reach the decoration
    // box, the container and the divider.
    val source = remember { MutableInteractionSource() }
    // Divider color and animated width, driven by the same focus source and the same isError as
    // the outline.
    val dividerState = editableDividerState(isError, source, colors = colors)
    val singleLine = maxLines == 1

    // The placeholder is drawn by hand inside innerTextField, and contentPadding is only 2.dp
    // because each child of the row carries its own padding.
    OutlinedTextFieldDefaults.DecorationBox(
        value = numberValue,
        innerTextField = {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .background(
                        colors.containerColor(enabled = true),
                        RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new country is reported together with the current numberValue unchanged. The
                // last two arguments are false and true, whereas number edits send true and then
                // false, unless a country code was split off a paste.
                CountryInfoLayout(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                        .testTagId(TestTags.OrderOverview.COUNTRY_SELECTOR),
                    paddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                    textStyle = textStyle.copy(color = colors.textColor(enabled = true)),
                    countryInfo = countryInfoValue,
                    countryProvider = countryListProvider,
                    onCountryChanged = { countryInfo ->
                        onChange(
                            PhoneChangedData(
                                numberValue,
                                countryInfo,
                                false,
                                true
                            )
                        )
                    }
                )
                // fillMaxHeight works here because the row is sized to IntrinsicSize.Min, so the
                // divider stretches to the height of the tallest child instead of to unbounded
                // height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(dividerState.value.thickness)
                        .background(dividerState.value.color)
                )

                // weight(1f) gives the number all the width that the selector and divider leave
                // over.
                Box(
                    modifier = modifier
                        .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .weight(1f)
                        .testTagId(TestTags.OrderOverview.PHONE_NUMBER_INPUT),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Remembered without keys, so numberValue is used only for the first
                    // composition; later outside changes arrive through the effect below. The
                    // cursor starts at the end of the text.
                    val textFieldState = remember {
                        mutableStateOf(
                            TextFieldValue(
                                text = numberValue,
                                selection = TextRange(numberValue.length)
                            )
                        )
                    }

                    // Resyncs only when the parent's value differs from the local text. The parent
                    // echoing back typed text therefore does not reset the selection. An outside
                    // change, such as a stripped country code, moves the cursor to the end, and so
                    // does text the parent did not take (its numberValue stays as it was).
                    LaunchedEffect(numberValue, textFieldState.value.text) {
                        if (textFieldState.value.text != numberValue) {
                            textFieldState.value = TextFieldValue(
                                text = numberValue,
                                selection = TextRange(numberValue.length)
                            )
                        }
                    }

                    // Keyed on its three inputs so that the semantics block is rebuilt only when
                    // one of them changes.
                    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(
                        contentDescription,
                        isError,
                        errorMessage
                    ) {
                        {
                            // Overrides the text as read by accessibility services only when a
                            // description is given.
                            contentDescription?.let {
                                this.contentDescription = it
                            }
                            // An error is announced only when isError is set and a message exists;
                            // isError with a null message adds no error semantics.
                            if (isError && errorMessage != null) {
                                this.error(errorMessage)
                            }
                        }
                    }

                    // The local value is set first, so that cursor and selection follow the
                    // keystroke at once, before the parent answers.
                    BasicTextField(
                        value = textFieldState.value,
                        onValueChange = remember(
                            onChange,
                            numberValue,
                            countryInfoValue,
                            countryFromNumberProvider
                        ) {
                            { newTextFieldValue ->
                                textFieldState.value = newTextFieldValue
                                // The lambda is keyed on numberValue, so the old value compared
                                // against is always the parent's latest number, not the local
                                // text.
                                onChange(
                                    getChangedDataForNumberChanged(
                                        numberValue,
                                        newTextFieldValue.text,
                                        countryInfoValue,
                                        countryFromNumberProvider
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(properties = semanticsProperties),
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        visualTransformation = if (talkBackEnabled) {
                            // Used only while TalkBack is on; otherwise the digits are displayed
                            // as typed.
                            PhoneNumberAccessibilityTransformation()
                        } else {
                            VisualTransformation.None
                        },
                        interactionSource = source,
                        cursorBrush = SolidColor(colors.cursorColor(isError))
                    )
                    // Visibility follows the parent's value, not the local text, and
                    // whitespace-only text also counts as blank.
                    if (numberValue.isBlank()) {
                        CompositionLocalProvider(
                            LocalContentColor provides colors.placeholderColor(enabled = true)
                        ) {
                            // Placeholder semantics are cleared so accessibility services do not
                            // read the placeholder as the field's content.
                            Box(Modifier.clearAndSetSemantics { }) {
                                placeholder()
                            }
                        }
                    }
                }
            }
        },
        enabled = true,
        singleLine = singleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = source,
        isError = isError,
        colors = colors,
        contentPadding = PaddingValues(2.dp),
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = isError,
                interactionSource = source,
                colors = colors,
                shape = RoundedCornerShape(8.dp),
                focusedBorderThickness = OutlinedTextFieldDefaults.FocusedBorderThickness,
                unfocusedBorderThickness = OutlinedTextFieldDefaults.UnfocusedBorderThickness
            )
        }
    )
}

/**
 * Builds the change report for a number edit. For example, old "" and pasted "+420 777 123 456":
 * the length of 16 exceeds 0 + 1, filtering gives "+420777123456", and because the old value was
 * empty and the text starts with "+", the provider is asked. If it returns a country with
 * phoneCode "420", the prefix "+420" is removed and "777123456" is reported with that country. If
 * the returned code does not match the start, removePrefix leaves the text whole.
 */
private fun getChangedDataForNumberChanged(
    oldValue: String,
    newValue: String,
    currentCountryInfo: CountryInfo,
    countryFromNumberProvider: (String) -> CountryInfo?,
): PhoneChangedData {
    // Growth by more than one character counts as an insertion. With old "12", new "123" is not (3
    // > 3 fails) and is passed through, while "1234" is (4 > 3) and gets filtered.
    val changeLen = oldValue.length
    if (newValue.length > changeLen + 1) {
        // pasted text: keep only digits and '+'
        val newPureValue = newValue.filter { it.isDigit() || it == '+' }
        // Code detection runs only when the field was empty before, so pasting into an existing
        // number never changes the country.
        if (changeLen == 0 && newPureValue.startsWith("+")) {
            // number may start with a country code
            val declaredCountry = countryFromNumberProvider.invoke(newPureValue)
            // A null result falls through to the filtered number with the current country.
            if (declaredCountry != null) {
                val countryCode = "+${declaredCountry.phoneCode}"
                val phoneNumber = newPureValue.removePrefix(countryCode)
                return PhoneChangedData(
                    phoneNumber,
                    declaredCountry,
                    true,
                    true
                )
            }
        }
        // The filtered text still keeps any "+" signs, wherever they stand.
        return PhoneChangedData(
            newPureValue,
            currentCountryInfo,
            true,
            false
        )
    }
    // Deletions and single-character edits, including letters or spaces, are reported exactly as
    // typed.
    return PhoneChangedData(newValue, currentCountryInfo, true, false)

}

/**
 * Returns the divider's target color and animated thickness as one State. The only caller leaves
 * enabled at true, so the animated branch is the one that runs.
 */
@Composable
private fun editableDividerState(
    isError: Boolean,
    interactionSource: InteractionSource,
    enabled: Boolean = true,
    colors: TextFieldColors,
    focusedBorderThickness: Dp = TextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = TextFieldDefaults.UnfocusedBorderThickness,
): State<OutlineDividerData> {
    // Reading .value subscribes this composable, so every focus change recomposes it with new
    // targets.
    val isFocused = interactionSource.collectIsFocusedAsState().value

    val targetValueColor = colors.indicatorColor(enabled, isError, isFocused)
    // divider thickness follows the focus state
    val targetValueWidth = if (isFocused) focusedBorderThickness else unfocusedBorderThickness
    // Animates over 150 ms toward the focused or unfocused thickness; when disabled, the width
    // stays fixed at the unfocused thickness without animating.
    val indicatorValueWidth = if (enabled) {
        animateDpAsState(
            targetValue = targetValueWidth,
            animationSpec = tween(durationMillis = 150)
        )
    } else {
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // The animated width is read here on every frame, so the returned State is refreshed for each
    // step of the animation; the color switches at once without animating.
    return rememberUpdatedState(
        newValue = OutlineDividerData(
            thickness = indicatorValueWidth.value,
            color = targetValueColor
        )
    )
}

/**
 * Each of these color helpers checks disabled first, then error, then focus, so error wins over
 * focus. The row background asks only with enabled = true, which gives unfocusedContainerColor.
 */
private fun TextFieldColors.containerColor(
    enabled: Boolean,
    isError: Boolean = false,
    focused: Boolean = false
): Color = if (!enabled) {
    disabledContainerColor
} else if (isError) {
    errorContainerColor
} else if (focused) {
    focusedContainerColor
} else {
    unfocusedContainerColor
}

/**
 * The selector's text uses only the enabled, unfocused result, so it does not change color on
 * error.
 */
private fun TextFieldColors.textColor(
    enabled: Boolean,
    isError: Boolean = false,
    focused: Boolean = false
): Color = if (!enabled) {
    disabledTextColor
} else if (isError) {
    errorTextColor
} else if (focused) {
    focusedTextColor
} else {
    unfocusedTextColor
}

/**
 * Called with only enabled = true, so the placeholder keeps its unfocused color even when the
 * field is focused or in error.
 */
private fun TextFieldColors.placeholderColor(
    enabled: Boolean,
    isError: Boolean = false,
    focused: Boolean = false
): Color = if (!enabled) {
    disabledPlaceholderColor
} else if (isError) {
    errorPlaceholderColor
} else if (focused) {
    focusedPlaceholderColor
} else {
    unfocusedPlaceholderColor
}

/**
 * Gives the divider the same color rules as the outline: the error color when isError, the focused
 * color on focus, and otherwise the unfocused color.
 */
private fun TextFieldColors.indicatorColor(
    enabled: Boolean,
    isError: Boolean = false,
    focused: Boolean = false
): Color = if (!enabled) {
    disabledIndicatorColor
} else if (isError) {
    errorIndicatorColor
} else if (focused) {
    focusedIndicatorColor
} else {
    unfocusedIndicatorColor
}

/**
 * Used for the text field's cursor brush; focus does not play a part here.
 */
private fun TextFieldColors.cursorColor(
    isError: Boolean,
): Color = if (isError) {
    errorCursorColor
} else {
    cursorColor
}

/**
 * Error state with the default colors and text style; no country list and no code detection.
 */
@DayNightPreview
@Composable
private fun PhoneEditableComponentPreview() {
    PreviewAppTheme {
        PhoneEditableComponent(
            modifier = Modifier.padding(16.dp),
            numberValue = "123456789",
            isError = true,
            errorMessage = "Error message",
            countryInfoValue = previewCountryInfo,
            countryListProvider = { emptyList() },
            countryFromNumberProvider = { null },
            onChange = {},
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default
        )
    }
}

/**
 * Same data, but with colors from OutlinedTextFieldDefaults in which only the focused border is
 * set, so the other slots, including the transparent container and the text colors, fall back to
 * Material defaults.
 */
@DayNightPreview
@Composable
private fun PhoneEditableComponentPreviewStyled() {
    PreviewAppTheme {
        PhoneEditableComponent(
            modifier = Modifier.padding(16.dp),
            numberValue = "123456789",
            isError = true,
            errorMessage = "Error message",
            countryInfoValue = previewCountryInfo,
            countryListProvider = { emptyList() },
            countryFromNumberProvider = { null },
            onChange = {},
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppTheme.colors.fillBrand
            ),
            textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)
        )
    }
}
