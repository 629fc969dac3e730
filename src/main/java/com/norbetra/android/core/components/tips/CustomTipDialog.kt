/*
 * Shows a bottom sheet where the user types a custom tip and confirms it as money or as no tip.
 * The first overload wraps the second, turning a null amount into TipOption.NoTip and any other
 * amount into a copy of the given custom option. The second keeps the typed text in remembered
 * state and passes every edit through filterInputText. filterInputText uses limits worked out once
 * from the currency. Confirming, by the button or the keyboard's Done action, parses the text
 * again with toBigDecimal and hands the result to onConfirm.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.dialog.BottomSheetHeader
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.Money

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

@Composable
fun CustomTipDialog(
    initialValue: TipOption.Custom,
    maxTipAmount: Money,
    onConfirm: (TipOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // A null amount from the inner dialog becomes NoTip(true), so clearing the field or entering
    // "0" and confirming ends with no tip rather than a zero custom tip.
    CustomTipDialog(
        initialValue.amount,
        maxTipAmount,
        onConfirm = { money ->
            val tipOption = if (money != null) {
                initialValue.copy(amount = money)
            } else {
                TipOption.NoTip(true)
            }
            onConfirm(tipOption)
        },
        onDismiss = onDismiss,
    )
}

@Composable
fun CustomTipDialog(
    initialValue: Money?,
    maxTipAmount: Money,
    onConfirm: (Money?) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no initial value, the currency of the maximum is used, so the field always has a
    // currency for its symbol and limits.
    val currency = initialValue?.ccy ?: maxTipAmount.ccy

    // remember has no keys, so initialValue is read only on first composition, and later changes
    // to it while the sheet is shown do not reset the text.
    val inputValue = remember {
        mutableStateOf(TextFieldValue(format(initialValue?.amount, currency)))
    }
    // The limits are also fixed at first composition; maxPlaces caps the digits before the
    // separator at 10.
    val inputFilterParams = remember {
        mutableStateOf(
            InputFilterParams(
                maxPlaces = 10,
                maxDecimalPlaces = maxDecimalPlaces(currency),
                maxAmount = maxAmount(currency, maxTipAmount)
            )
        )
    }

    // The text is parsed here rather than kept as a number. Only blank text or exactly "0" gives
    // null, while "0.00" still yields a zero Money.
    fun confirm() {
        val bigDecimalAmount = toBigDecimal(inputValue.value.text, maxDecimalPlaces(currency))
        onConfirm(bigDecimalAmount?.let { Money(it, currency) })
    }

    ThemedBottomSheetDialog(
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(
                title = stringResource(R.string.enter_tip),
                onCancel = onDismiss
            )
            val currencySymbol = MoneyFormatter.getCurrencySymbol(ccy = currency)

            val tipAmount = stringResource(R.string.tip_amount)
            val textFieldValue = inputValue.value.text
            // An empty field is announced as "0", matching the placeholder. clearAndSetSemantics
            // on the row replaces the children's semantics, so the label, field and symbol are
            // read as this one description.
            val contentDescription = "$tipAmount, ${textFieldValue.ifEmpty { "0" }} $currencySymbol"

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clearAndSetSemantics { this.contentDescription = contentDescription },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val textStyle = AppTheme.typography.xxLargeBolder.copy(
                    color = AppTheme.colors.fillBrand,
                    textAlign = TextAlign.End
                )
                // The label and the field overlap in this box; the field's text is end-aligned, so
                // the label stays visible at the start while digits grow from the right.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = tipAmount,
                        modifier = Modifier.align(Alignment.CenterStart),
                        style = AppTheme.typography.normalBolder,
                        color = AppTheme.colors.textTertiary,
                    )

                    val focusRequester = remember { FocusRequester() }
                    TextField(
                        value = inputValue.value,
                        onValueChange = { newValue ->
                            inputValue.value = newValue.copy(
                                text = filterInputText(newValue.text, inputFilterParams.value)
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    // Select the whole text when the field gains focus
                                    inputValue.value = inputValue.value.copy(
                                        selection = TextRange(start = 0, end = inputValue.value.text.length)
                                    )
                                }
                            },
                        textStyle = textStyle,
                        placeholder = {
                            Text(
                                "0",
                                modifier = Modifier.fillMaxWidth(),
                                style = textStyle.copy(color = AppTheme.colors.textTertiary)
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { confirm() }
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )

                    // This runs once when the box enters composition. Gaining focus triggers the
                    // select-all above, so the first keystroke replaces a prefilled amount.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                }
                Text(
                    currencySymbol,
                    style = textStyle
                )
            }
            Spacer(Modifier.height(8.dp))
            LtgButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.confirm_tip),
                style = LtgButtonStyle.Primary,
                onClick = { confirm() },
            )
        }
    }
}

/**
 * The text is cleaned, then capped at the maximum, then truncated. For example "1,2.3a" becomes
 * "1.2.3a", keeps only the first '.', drops the second '.' and the 'a', and gives "1.23".
 */
fun filterInputText(text: String, params: InputFilterParams): String {
    val normalizedText = text.replace(',', '.')
    val builder = StringBuilder()
    normalizedText.forEachIndexed { index, char ->
        val isNumber = "0123456789".contains(char)
        val isDecimalSeparator = char == '.'
        // A '.' is kept only at the index of the first '.', so every later separator is dropped.
        val hasOnlyOneDecimalSeparator = normalizedText.indexOf('.') == index
        if (isNumber || (isDecimalSeparator && hasOnlyOneDecimalSeparator)) {
            builder.append(char)
        }
    }

    val textWithoutInvalidChars = builder.toString()
    // Unparsable text such as a lone "." gives null here and skips the cap, so "." reaches the
    // truncation below and is returned as ".".
    val decimal = toBigDecimal(textWithoutInvalidChars, params.maxDecimalPlaces)
    // The check runs before truncation and rounds to the currency's decimal places, so with a
    // maximum of 200 and two decimal places, "200.4" becomes 200.40 and the whole text is replaced
    // by "200".
    if (decimal != null && decimal > params.maxAmount) {
        return params.maxAmount.toPlainString()
    }

    return when {
        // A trailing separator survives, so "12." stays "12." while the user is still typing
        // decimals.
        textWithoutInvalidChars.contains('.') -> {
            val splittedText = textWithoutInvalidChars.substringBefore('.')
            when {
                // With two decimal places, "123.456" gives "123.45" here, cut without rounding.
                params.maxDecimalPlaces > 0 -> {
                    val decimals = textWithoutInvalidChars.substringAfter('.')
                    splittedText.take(params.maxPlaces) + "." + decimals.take(params.maxDecimalPlaces)
                }
                else -> {
                    splittedText.take(params.maxPlaces)
                }
            }
        }
        else -> {
            textWithoutInvalidChars.take(params.maxPlaces)
        }
    }
}

/**
 * CZK allows no fractional digits; EUR and every other code allow two.
 */
private fun maxDecimalPlaces(currency: String) = when (currency) {
    "CZK" -> 0
    "EUR" -> 2
    else -> 2
}

/**
 * The given maximum wins when its currency matches. Otherwise a fixed cap is chosen per currency:
 * 5000 for CZK and unknown codes, 200 for EUR.
 */
private fun maxAmount(currency: String, knownMaxAmount: Money): BigDecimal {
    // normally, knownMaxAmount should have the same currency as currency
    return when {
        knownMaxAmount.ccy == currency -> knownMaxAmount.amount
        currency == "CZK" -> BigDecimal(5_000)
        currency == "EUR" -> BigDecimal(200)
        else -> BigDecimal(5_000)
    }
}

/**
 * Null or a failed format yields an empty string, so the field starts empty and shows the "0"
 * placeholder.
 */
private fun format(amount: BigDecimal?, currency: String): String {
    return amount?.let {
        try {
            // Grouping is turned off so no thousands separators appear in the editable text, and
            // fraction digits are limited to the currency's places.
            NumberFormat.getInstance().run {
                isGroupingUsed = false
                maximumFractionDigits = maxDecimalPlaces(currency)
                format(it)
            }
        } catch (e: Exception) {
            ""
        }
    } ?: ""
}

private fun toBigDecimal(text: String, maxDecimalPlaces: Int): BigDecimal? {
    // Both blank text and the single character "0" count as no amount, which the outer dialog
    // turns into NoTip.
    if (text.isBlank() || text == "0") {
        return null
    }

    return try {
        // The text goes through Double and BigDecimal.valueOf and is then rounded HALF_UP to the
        // currency's places, so "12.345" with two places gives 12.35. Any parse failure returns
        // null instead of throwing.
        val bigDecimal = BigDecimal.valueOf(text.toDouble())
        bigDecimal.scaleDecimals(maxDecimalPlaces)
    } catch (ex: Exception) {
        null
    }
}

private fun BigDecimal.scaleDecimals(maxDecimalPlaces: Int): BigDecimal {
    // setScale pads as well as rounds, so 200 with two places becomes 200.00.
    return setScale(maxDecimalPlaces, RoundingMode.HALF_UP)
}

@Composable
@DayNightPreview
private fun PreviewCustomTipDialog() {
    // The preview uses a null initial value, so it shows the empty field with the CZK symbol and
    // CZK limits.
    AppTheme {
        CustomTipDialog(
            initialValue = null,
            maxTipAmount = Money(BigDecimal(5_000), "CZK"),
            onConfirm = {},
            onDismiss = {},
        )
    }
}
