/*
 * Shows a bottom-sheet dialog where the user types a custom tip in the tip's currency. Every edit
 * goes through filterInputText, which applies per-currency limits on decimal places and maximum
 * amount, plus a 10-digit cap on the integer part. The Done key and the confirm button both call
 * confirm with the current field value. confirm parses the text into a BigDecimal and passes
 * either an updated TipOption.Custom or a user-chosen TipOption.NoTip to onConfirm. Commas are
 * turned into dots before filtering or parsing, so a locale that formats decimals with a comma
 * still works.
 */
package com.norbetra.android.core.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.components.LtgButton
import com.norbetra.android.base.components.LtgButtonStyle
import com.norbetra.android.base.components.ThemedBottomSheetDialog
import com.norbetra.android.base.dialog.BottomSheetHeader
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.MoneyFormatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Dialog allowing user to enter custom tip amount.
 */
@Composable
fun CustomTipDialog(initialValue: TipOption.Custom, onConfirm: (TipOption) -> Unit, onDismiss: () -> Unit) {
    // The currency code drives the decimal places, the maximum amount and the symbol shown after
    // the field.
    val currency = initialValue.ccy
    // Keeps both the text and the selection; because remember has no keys, initialValue is only
    // formatted when the dialog first enters composition.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                format(
                    value = initialValue.value,
                    currency = currency,
                ),
            ),
        )
    }
    // Limits are computed once: CZK allows 0 decimals and up to 5000, EUR allows 2 decimals and up
    // to 200, and any other or null currency allows 2 decimals and up to 5000.
    var inputFilterValues by remember {
        mutableStateOf(
            InputFilterParams(
                maxPlaces = 10,
                maxDecimalPlaces = maxDecimalPlaces(currency),
                maxAmount = maxAmount(currency),
            ),
        )
    }
    ThemedBottomSheetDialog(onDismiss) {
        Column(
            Modifier.padding(bottom = 16.dp),
        ) {
            BottomSheetHeader(
                title = stringResource(id = R.string.enter_tip),
                onCloseClick = onDismiss,
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val inputTextStyle = AppTheme.typography.xxLargeBolder
                    .copy(color = AppTheme.colors.fillBrand, textAlign = TextAlign.End)
                Box(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = stringResource(R.string.tip_amount),
                        Modifier.align(Alignment.CenterStart),
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.normalBolder,
                    )
                    val focusRequester = remember { FocusRequester() }
                    // The new value's selection and composition are kept, and only its text is
                    // replaced by the filtered text.
                    TextField(
                        textFieldValue,
                        onValueChange = {
                            textFieldValue = it.copy(
                                text = filterInputText(
                                    text = it.text,
                                    params = inputFilterValues,
                                ),
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                // We want to select all text when user focuses the text field
                                if (it.isFocused) {
                                    // Selecting the whole text on focus means the first keystroke
                                    // replaces the prefilled amount instead of appending to it.
                                    textFieldValue = textFieldValue.copy(
                                        selection = TextRange(0, textFieldValue.text.length),
                                    )
                                }
                            },
                        textStyle = inputTextStyle,
                        placeholder = { Text("0", Modifier.fillMaxWidth(), style = inputTextStyle) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = { confirm(currency, onConfirm, textFieldValue, initialValue) }),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        ),
                    )
                    // Runs once after the field is composed with its focusRequester, so the dialog
                    // opens focused and, through onFocusChanged, with the amount selected.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }
                Text(MoneyFormatter.getCurrencySymbol(currency), style = inputTextStyle)
            }
            Spacer(Modifier.height(8.dp))
            LtgButton(
                title = stringResource(id = R.string.confirm_tip),
                style = LtgButtonStyle.Primary,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = { confirm(currency, onConfirm, textFieldValue, initialValue) },
            )
        }
    }
}

/**
 * Parses the field text and reports the result. For example, EUR text "12,5" becomes "12.5" and is
 * stored as 12.50. Empty text, "0" or unparseable text such as "." becomes
 * NoTip(noTipSelectedByUser = true).
 */
private fun confirm(
    currency: String,
    onConfirm: (TipOption) -> Unit,
    textFieldValue: TextFieldValue,
    custom: TipOption.Custom,
) {
    val bigDecimalValue = textFieldValue.text.replace(',', '.').toBigDecimal(maxDecimalPlaces = maxDecimalPlaces(currency))
    val customTip = when (bigDecimalValue) {
        null -> TipOption.NoTip(noTipSelectedByUser = true)
        else -> custom.copy(value = bigDecimalValue)
    }
    onConfirm(customTip)
}

/**
 * Works in stages: normalise the separator, drop forbidden characters, cap the amount, then trim
 * the integer and fractional parts. For example, "1,2.34" becomes "1.2.34", then "1.234" (only the
 * first dot survives), then parses as 1.23 (within the limit), and returns "1.23".
 */
fun filterInputText(
    text: String,
    params: InputFilterParams,
): String {
    // Only digits and one dot survive, so minus signs, letters and grouping characters are
    // dropped.
    val allowedChars = "0123456789"
    // We will only parse numbers, with '.' as decimal delimiter
    val textBase = text.replace(',', '.')
    // Only allow allowedChars and a single occurrence of '.'
    val withoutForbidden = textBase.filterIndexed { i: Int, c: Char ->
        allowedChars.contains(c) || (c == '.' && textBase.indexOf('.') == i)
    }

    // Limit the value to a certain maximum amount.
    val parsed = withoutForbidden.toBigDecimal(maxDecimalPlaces = params.maxDecimalPlaces)
    // The value is rounded half up to the allowed decimal places before the comparison, so with a
    // maximum of 200 and two places, "200.01" is above it and the whole input is replaced by "200".
    if (parsed != null && parsed > params.maxAmount) {
        // Any input above the limit is replaced wholesale by the limit in plain notation, such as
        // "200" for EUR.
        return params.maxAmount.toPlainString()
    }

    // A trailing dot is kept: "5." returns "5.", which lets the user go on typing decimals.
    if (withoutForbidden.contains('.')) {
        val beforeDot = withoutForbidden.substringBefore('.')
        // Limit the number of characters before the decimal delimiter.
        val withPlaceLimit = beforeDot.take(params.maxPlaces)

        // Limit the number of character after the decimal delimiter.
        val withDecimalPlacesLimit = when (params.maxDecimalPlaces > 0) {
            true -> {
                val afterDot: String = withoutForbidden.substringAfter('.')
                withPlaceLimit + "." + afterDot.take(params.maxDecimalPlaces)
            }
            // With zero decimal places the dot and everything after it are dropped. CZK "12.7"
            // first parses as 13 (within 5000) but is returned as "12".
            false -> withPlaceLimit
        }
        return withDecimalPlacesLimit
    }
    // Limit the value length by maxPlaces only when it is an integer number
    return withoutForbidden.take(params.maxPlaces)
}

/**
 * CZK gets 0 decimal places; every other code, including null, gets 2.
 */
private fun maxDecimalPlaces(currency: String?): Int {
    return when (currency) {
        "CZK" -> 0
        else -> 2 // 2 decimal places by default
    }
}

/**
 * Upper bound compared against the rounded parsed input in filterInputText.
 */
private fun maxAmount(currency: String?): BigDecimal {
    return BigDecimal(
        when (currency) {
            "CZK" -> 5000
            "EUR" -> 200
            else -> 5000
        },
    )
}

// Sets the scale to maxDecimalPlaces, rounding half up
private fun BigDecimal.scaleDecimals(maxDecimalPlaces: Int): BigDecimal {
    // HALF_UP rounds ties away from zero, so 2.345 at two places becomes 2.35, and at zero places
    // 12.7 becomes 13.
    return this.setScale(maxDecimalPlaces, RoundingMode.HALF_UP)
}

private fun String.toBigDecimal(maxDecimalPlaces: Int): BigDecimal? {
    // Blank text and the exact string "0" count as no value; confirm turns that into NoTip.
    if (this.isBlank() || this == "0") {
        return null
    }
    return try {
        // BigDecimal.valueOf uses the double's shortest decimal string, so "1.005" rounds to 1.01
        // rather than suffering binary error. Text that is not a number, such as ".", throws and
        // yields null.
        BigDecimal.valueOf(this.toDouble()).scaleDecimals(maxDecimalPlaces)
    } catch (e: Exception) {
        // Not a parsable number
        null
    }
}

/**
 * Null gives an empty field, which shows the "0" placeholder.
 */
private fun format(value: BigDecimal?, currency: String?): String {
    if (value == null) return ""
    return try {
        NumberFormat.getInstance()
            .apply {
                // Grouping is disabled because a separator such as the one in "1,000" would be
                // turned into a decimal dot by the filter.
                isGroupingUsed = false
                // Uses the default locale, so 12.5 may come out as "12,5"; the comma is accepted
                // because the filter and confirm convert it to a dot.
                maximumFractionDigits = maxDecimalPlaces(currency)
            }
            .format(value)
    } catch (e: Exception) {
        // Fall back to an empty input
        ""
    }
}

/**
 * Previews the dialog in day and night themes with a 10 CZK custom tip.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        CustomTipDialog(TipOption.Custom(BigDecimal.TEN, "CZK"), {}, {})
    }
}
