/*
 * Shows a bottom-sheet dialog for typing a custom tip amount and reports the result back as a
 * TipOption. Every edit runs through filterInputText, which turns commas into dots, drops
 * characters other than digits and the first dot, caps the amount at a per-currency maximum, and
 * trims integer and fractional digits. Confirming parses the text with toBigDecimal, rounds it to
 * the currency's decimal places, and yields NoTip when nothing parses. Currency rules come from
 * maxDecimalPlaces and maxAmount, keyed by the currency code string.
 */
package com.norbetra.android.pas.base.tips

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

import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.MoneyFormatter
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.dialog.BottomSheetHeader
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

@Composable
fun CustomTipDialog(
    initialValue: TipOption.Custom,
    onConfirm: (TipOption) -> Unit,
    onDismiss: () -> Unit
) {
    val ccy = initialValue.ccy
    // Prefilled from the default-locale NumberFormat, so the text can hold a comma as its decimal
    // mark, for example "12,5" in a German locale.
    var text by remember { mutableStateOf(TextFieldValue(text = format(initialValue.value, ccy))) }
    val maxDecimalPlaces = maxDecimalPlaces(ccy)
    // Remembered without a key, so the limits are computed once when the dialog first composes and
    // are not recomputed if ccy later differs.
    val params by remember {
        mutableStateOf(
            InputFilterParams(
                maxPlaces = 10,
                maxDecimalPlaces = maxDecimalPlaces,
                maxAmount = maxAmount(ccy)
            )
        )
    }

    // Falls back to no tip when the entered amount is empty, zero or not a number
    fun confirm() {
        // The comma replacement is needed because the prefilled text from format may still contain
        // a locale comma that filterInputText has not yet normalised.
        val bigDecimal = toBigDecimal(text.text.replace(',', '.'), maxDecimalPlaces(ccy))
        onConfirm(bigDecimal?.let { initialValue.copy(value = it) } ?: TipOption.NoTip(true))
    }

    ThemedBottomSheetDialog(onDismiss = onDismiss) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(title = stringResource(id = R.string.enter_tip), onClose = onDismiss)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val textStyle = AppTheme.typography.text24
                    .medium()
                    .copy(color = AppTheme.colors.brandBlue, textAlign = TextAlign.End)

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.tip_amount),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = AppTheme.colors.tertiaryText,
                        style = AppTheme.typography.text16.medium(),
                    )

                    // Remembered so recompositions keep the same requester that LaunchedEffect
                    // focuses.
                    val focusRequester = remember { FocusRequester() }
                    TextField(
                        value = text,
                        onValueChange = { newValue ->
                            text = newValue.copy(text = filterInputText(newValue.text, params))
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // Selecting the whole prefilled amount on focus lets the first
                                    // keystroke replace it instead of appending to it.
                                    text = text.copy(
                                        selection = TextRange(0, text.text.length)
                                    )
                                }
                            },
                        textStyle = textStyle,
                        placeholder = {
                            Text(
                                text = "0",
                                modifier = Modifier.fillMaxWidth(),
                                style = textStyle
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            confirm()
                        }),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )
                    // The Unit key runs this once when the dialog enters composition, so focus
                    // (and with it the select-all above) happens on open only.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }

                // The symbol sits after the input field, which is right-aligned by textStyle.
                Text(text = MoneyFormatter.getCurrencySymbol(ccy), style = textStyle)
            }
            Spacer(modifier = Modifier.height(8.dp))
            StyledBaseButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(id = R.string.confirm_tip),
                style = BaseButtonStyle.Brand,
                onClick = { confirm() }
            )
        }
    }
}

private const val digits = "0123456789"

/**
 * Example with two decimal places and a 200 limit: "12,345" becomes "12.345", its rounded value
 * 12.35 passes the cap, and the text becomes "12" + "." + "34". The text is truncated, not
 * rounded. A second dot is dropped, so "1.2.3" becomes "1.23". A lone "." survives because it does
 * not parse.
 */
fun filterInputText(text: String, params: InputFilterParams): String {
    // Replace , by . to simplify filter logic
    val textPreprocessed = text.replace(',', '.')

    // only digits & . allowed
    val textOnlyDigits = textPreprocessed.filterIndexed { i, c ->
        digits.contains(c) || (c == '.' && textPreprocessed.indexOf('.') == i)
    }

    // check value
    val value = toBigDecimal(textOnlyDigits, params.maxDecimalPlaces)
    // The amount is rounded to the currency's decimal places before comparing, so with a limit of
    // 200 and two places "200.4" is replaced by "200".
    if (value != null && value > params.maxAmount) {
        // Returns the cap as plain text, such as "200", discarding whatever was typed.
        return params.maxAmount.toPlainString()
    }

    // For zero-decimal currencies, "12.7" is checked against the cap as 13, but the text keeps
    // only "12".
    val finalText = if (textOnlyDigits.contains('.')) {
        // text contains a decimal point
        val left = textOnlyDigits.substringBefore('.')
        if (params.maxDecimalPlaces > 0) {
            // also check format xxx.xxx
            val right = textOnlyDigits.substringAfter('.')
            left.take(params.maxPlaces) + "." + right.take(params.maxDecimalPlaces)
        } else {
            // for currencies w/o decimals truncate decimal point and all decimal places
            left.take(params.maxPlaces)
        }
    } else {
        // maxPlaces limits only the digits before the point; the fractional part is limited
        // separately above.
        textOnlyDigits.take(params.maxPlaces)
    }
    return finalText
}

/**
 * Any currency code not listed gets two decimal places.
 */
private fun maxDecimalPlaces(currency: String): Int {
    return when (currency) {
        "EUR" -> 2
        "CZK" -> 0
        else -> 2
    }
}

/**
 * The limits are whole currency units and are compared against the already-rounded amount.
 */
private fun maxAmount(currency: String): BigDecimal {
    val amount = when (currency) {
        "EUR" -> 200
        "CZK" -> 5000
        else -> 5000
    }
    return BigDecimal(amount)
}

/**
 * Grouping is turned off because filterInputText would treat a grouping comma as a decimal point,
 * turning "1,000" into "1.000".
 */
private fun format(value: BigDecimal?, currency: String): String {
    if (value == null) return ""
    return try {
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = false
        nf.maximumFractionDigits = maxDecimalPlaces(currency)
        nf.format(value)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Only blank text and the exact string "0" count as no amount here; text such as "0.00" parses to
 * a zero BigDecimal instead.
 */
private fun toBigDecimal(value: String, maxDecimalPlaces: Int): BigDecimal? {
    return if (value.isBlank() || value == "0") {
        null
    } else {
        try {
            // Parsing goes through Double, so any unparsable text, such as ".", throws and is
            // mapped to null. Example with two places: "12.345" becomes 12.35.
            BigDecimal.valueOf(value.toDouble()).scaleDecimals(maxDecimalPlaces)
        } catch (e: Exception) {
            null
        }
    }
}

private fun BigDecimal.scaleDecimals(maxDecimalPlaces: Int): BigDecimal {
    // HALF_UP rounds ties away from zero, so 2.5 at scale 0 becomes 3 and 0.125 at scale 2 becomes
    // 0.13.
    return this.setScale(maxDecimalPlaces, RoundingMode.HALF_UP)
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
    }
}
