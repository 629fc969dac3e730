/*
 * Builds the body of a bottom sheet where the user types a custom tip amount. CustomTipDialog
 * keeps the text field state. Each time the sheet becomes visible, it fills the field from
 * initialValue and focuses it, and the focus handler then selects the whole text. Every edit
 * passes through filterInputText, which limits digits, decimals and the total amount for the
 * currency. The Done key and the confirm button both call confirm, which parses the text into a
 * rounded BigDecimal for onConfirm. BottomSheetHeader draws the cancel label, the centred title
 * and a divider beneath them.
 */
package com.norbetra.android.pas_ride_feedback.components.tips

import androidx.compose.foundation.clickable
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.pas_ride_feedback.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

@Composable
internal fun CustomTipDialog(
    initialValue: BigDecimal?,
    currency: String,
    isVisible: Boolean,
    onConfirm: (decimal: BigDecimal?, currency: String) -> Unit,
    hideSheet: () -> Unit,
) {
    // Survives recomposition and starts empty. The effect below replaces it with the formatted
    // initialValue whenever isVisible turns true.
    val textFieldValue: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) }
    // The remember call has no key, so these limits come from the currency of the first
    // composition. For example, CZK gives 0 decimals with a 5000 cap, EUR gives 2 decimals with a
    // 200 cap, and any other currency gives 2 decimals with a 5000 cap.
    val inputFilterValues = remember {
        mutableStateOf(
            InputFilterParams(
                maxPlaces = 10,
                maxDecimalPlaces = maxDecimalPlaces(currency),
                maxAmount = maxAmount(currency),
            ),
        )
    }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on isVisible, so reopening a kept sheet resets the text from initialValue each time.
    // Requesting focus fires onFocusChanged below, which selects all the text so the first
    // keystroke replaces it.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            textFieldValue.value = TextFieldValue(initialValue.format(currency))
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        BottomSheetHeader(
            title = stringResource(R.string.enter_tip),
            onCancel = hideSheet,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            val style = AppTheme.typography.xxLarge.medium().copy(
                color = AppTheme.colors.textBrand,
                textAlign = TextAlign.End,
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
            ) {
                // Drawn first at the start of the Box, so the field, laid over it and aligned to
                // the end, shows the amount on the right with this label on the left.
                Text(
                    text = stringResource(R.string.tip_amount),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.normal.medium(),
                )
                TextField(
                    value = textFieldValue.value,
                    onValueChange = { newValue ->
                        textFieldValue.value = newValue.copy(
                            text = filterInputText(newValue.text, inputFilterValues.value)
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Writes a whole new value with the selection spanning the text,
                                // e.g. "12" gets selection 0..2. The text itself is kept
                                // unchanged.
                                textFieldValue.value = textFieldValue.value.copy(
                                    selection = TextRange(0, textFieldValue.value.text.length),
                                )
                            }
                        },
                    textStyle = style,
                    placeholder = { Text("0", modifier = Modifier.fillMaxWidth(), style = style) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { confirm(onConfirm, currency, textFieldValue) }
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                )
            }
            // Sits outside the weighted Box, so the symbol keeps its own width to the right of the
            // amount.
            Text(
                MoneyFormatter.getCurrencySymbol(currency),
                style = style,
            )
        }
        Spacer(Modifier.height(8.dp))
        LtgButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.confirm_tip),
            style = LtgButtonStyle.Primary,
            onClick = { confirm(onConfirm, currency, textFieldValue) },
        )
    }
}

/**
 * Gives the decimals allowed for a currency. It drives the filtering, the rounding in confirm and
 * the digits shown by format.
 */
private fun maxDecimalPlaces(currency: String): Int = when (currency) {
    "CZK" -> 0
    "EUR" -> 2
    else -> 2
}

private fun maxAmount(currency: String): BigDecimal {
    val amount = when (currency) {
        "CZK" -> 5000
        "EUR" -> 200
        else -> 5000
    }
    return BigDecimal(amount)
}

private fun confirm(
    onConfirm: (decimal: BigDecimal?, currency: String) -> Unit,
    currency: String,
    textFieldValue: MutableState<TextFieldValue>,
) {
    // Text that is blank or exactly "0" yields null. Other text is rounded to the currency's
    // decimals, e.g. "12.345" in EUR becomes 12.35, while "0.0" becomes 0.00 rather than null.
    onConfirm(textFieldValue.value.text.toBigDecimal(maxDecimalPlaces(currency)), currency)
}

/**
 * Commas become dots first, so both decimal keys work. Worked example for EUR: "1,234.5" becomes
 * "1.234.5", keeping only the first dot gives "1.2345", the rounded check value 1.23 is under the
 * cap, and the result is "1.23".
 */
internal fun filterInputText(text: String, params: InputFilterParams): String {
    val separator = '.'
    val replaced = text.replace(',', separator)
    // keep digits and only the first decimal separator
    val filteredValue = replaced
        .filterIndexed { index, char ->
            "0123456789".contains(char) || char == separator && replaced.indexOf(char = separator) == index
        }
    // Rounded to the currency's decimals only for the cap check; the text itself keeps its
    // decimals unless it is over the cap.
    val amount = filteredValue.toBigDecimal(params.maxDecimalPlaces)
    return when {
        // amount is null for blank text, for "0" and for text that fails to parse, such as a lone
        // ".". Those cases skip the cap. Over the cap, the whole text is replaced by the cap, e.g.
        // "250" in EUR becomes "200".
        amount != null && amount > params.maxAmount -> params.maxAmount.toPlainString()
        // The cap check above uses the rounded value. For CZK, "5000.4" rounds to 5000 and passes,
        // then loses its fraction below. "5000.6" rounds to 5001 and is clamped to "5000".
        filteredValue.contains(separator) -> {
            val beforeDot = filteredValue.substringBefore(separator)
            if (params.maxDecimalPlaces > 0) {
                val afterDot = filteredValue.substringAfter(separator)
                "${beforeDot.take(params.maxPlaces)}$separator${afterDot.take(params.maxDecimalPlaces)}"
            } else {
                // Zero-decimal currencies drop both the separator and the fraction, so "12.7"
                // becomes "12".
                beforeDot.take(params.maxPlaces)
            }
        }
        else -> filteredValue.take(params.maxPlaces)
    }
}

/**
 * A null amount shows an empty field, which displays the "0" placeholder. NumberFormat.getInstance
 * follows the default locale. Grouping is off so no thousands separators appear, and fraction
 * digits are capped at the currency's decimals. Any failure also yields "".
 */
private fun BigDecimal?.format(currency: String): String = if (this == null) {
    ""
} else try {
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = false
    format.maximumFractionDigits = maxDecimalPlaces(currency)
    format.format(this)
} catch (e: Exception) {
    ""
}

/**
 * Parses through a Double, and BigDecimal.valueOf uses the double's shortest decimal form. Any
 * parse failure gives null rather than an exception.
 */
private fun String.toBigDecimal(maxDecimalPlaces: Int): BigDecimal? = if (isBlank() || this == "0") {
    null
} else try {
    BigDecimal.valueOf(this.toDouble()).scaleDecimals(maxDecimalPlaces)
} catch (e: Exception) {
    null
}

/**
 * Rounds half up, e.g. 2.345 at 2 decimals becomes 2.35. The scale is padded too, so 5 becomes
 * 5.00.
 */
private fun BigDecimal.scaleDecimals(maxDecimalPlaces: Int): BigDecimal = setScale(maxDecimalPlaces, RoundingMode.HALF_UP)

/**
 * The cancel label and the title share one full-width Box, one aligned to the start and one
 * centred. The divider is emitted after the Box, so its placement depends on the caller's layout,
 * which is a Column in CustomTipDialog.
 */
@Composable
internal fun BottomSheetHeader(
    title: String,
    onCancel: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Only this label is clickable. It calls onCancel directly, with no change to the entered
        // text.
        Text(
            text = stringResource(R.string.common_cancel),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(16.dp)
                .clickable(onClick = onCancel),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )

        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.large.medium(),
        )
    }
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = AppTheme.colors.strokeNeutral,
    )
}
