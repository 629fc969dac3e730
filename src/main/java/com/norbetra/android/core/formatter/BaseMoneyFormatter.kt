/*
 * Formats money amounts as strings, using a locale chosen for each currency code and per-currency
 * decimal rules. Each format call looks up a CurrencyRule, then getNumberFormat takes a fresh
 * currency format from the provider and sets its grouping, currency, fraction digits, symbol and
 * separators. Locales come from the app's currency enum and are stored per code in
 * currencyLocaleCache. Results are stripped of surrounding spaces, and formatPriceStructured also
 * splits them into amount and symbol.
 */
package com.norbetra.android.core.formatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import com.norbetra.android.core.enums.Currency as AppCurrency

abstract class BaseMoneyFormatter(
    private val currencyFormatProvider: CurrencyFormatProvider,
) {

    /**
     * The first lookup fixes the entry, using the device locale at that moment; later locale
     * changes do not update it.
     */
    private val currencyLocaleCache = hashMapOf<String, Locale>()

    /**
     * Used for any code missing from currencyRules: two decimals in both EXACT and ROUNDED modes.
     */
    private val defaultCurrencyRule = CurrencyRule(
        normalDecimalPlaces = 2,
        roundedDecimalPlaces = 2,
    )

    /**
     * CZK keeps two decimals when exact but drops them when rounded, so 99.5 with ROUNDED becomes
     * 100.
     */
    private val currencyRules = mapOf(
        "CZK" to CurrencyRule(
            normalDecimalPlaces = 2,
            roundedDecimalPlaces = 0,
        ),
        "EUR" to defaultCurrencyRule,
    )

    /**
     * Converts to Double before formatting, so digits beyond double precision are lost.
     */
    fun formatPrice(
        price: BigDecimal,
        ccy: String,
        includeCurrencySymbol: Boolean = true,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String = formatPrice(
        price = price.toDouble(),
        ccy = ccy,
        includeCurrencySymbol = includeCurrencySymbol,
        enableGrouping = enableGrouping,
        roundingMode = roundingMode,
    )

    fun formatPrice(
        price: Double,
        ccy: String,
        includeCurrencySymbol: Boolean = true,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String {
        val currencyRule = currencyRules[ccy] ?: defaultCurrencyRule

        return getNumberFormat(
            currency = ccy,
            includeCurrencySymbol = includeCurrencySymbol,
            enableGrouping = enableGrouping,
            roundingMode = roundingMode,
            currencyRule = currencyRule,
        )
            .format(price)
            .trimAndClean()
    }

    fun formatPriceStructured(
        price: Double,
        ccy: String,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): FormattedMoneyStructured {
        val currencyRule = currencyRules[ccy] ?: defaultCurrencyRule
        val numberFormat: NumberFormat = getNumberFormat(
            currency = ccy,
            includeCurrencySymbol = true,
            enableGrouping = enableGrouping,
            roundingMode = roundingMode,
            currencyRule = currencyRule,
        )

        val hasSymbol = numberFormat.currency != null

        val formattedMoney = numberFormat.format(price).trimAndClean()

        if (!hasSymbol) {
            return FormattedMoneyStructured(
                formattedPrice = formattedMoney,
                amountPart = formattedMoney,
                currencyPart = "",
            )
        }

        // The symbol is removed from the formatted text to leave the amount, so with symbol Kč the
        // text "1 234 Kč" splits into "1 234" and "Kč".
        val symbol = (numberFormat as DecimalFormat).decimalFormatSymbols.currencySymbol

        return FormattedMoneyStructured(
            formattedPrice = formattedMoney,
            amountPart = formattedMoney.replace(symbol, "").trimAndClean(),
            currencyPart = symbol,
        )
    }

    private fun getNumberFormat(
        currency: String,
        includeCurrencySymbol: Boolean,
        enableGrouping: Boolean,
        roundingMode: PriceRoundingModes,
        currencyRule: CurrencyRule,
    ): NumberFormat =
        currencyFormatProvider.getCurrencyFormat(locale = getLocaleForCurrency(currency = currency))
            .also {
                it.isGroupingUsed = enableGrouping
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // known ISO 4217 code.
                it.currency = Currency.getInstance(currency)

                when (roundingMode) {
                    // Keeps the format's existing rounding mode, which is HALF_EVEN by default.
                    PriceRoundingModes.EXACT -> {
                        it.maximumFractionDigits = currencyRule.normalDecimalPlaces
                    }

                    PriceRoundingModes.ROUNDED -> {
                        it.maximumFractionDigits = currencyRule.roundedDecimalPlaces
                        it.roundingMode = RoundingMode.HALF_UP
                    }

                    PriceRoundingModes.NO_DECIMAL -> {
                        // FLOOR rounds toward negative infinity: 12.99 gives 12 and -12.01 gives
                        // -13.
                        it.maximumFractionDigits = 0
                        it.roundingMode = RoundingMode.FLOOR
                    }
                }

                // decimalFormatSymbols returns a copy, so the edited copy must be assigned back or
                // the symbol would still be printed.
                if (!includeCurrencySymbol) {
                    (it as DecimalFormat).decimalFormatSymbols.apply {
                        currencySymbol = ""
                        it.decimalFormatSymbols = this
                    }
                }

                // The decimal separator follows the device's default locale.
                val defaultLocale = Locale.getDefault()
                val defaultFormat = currencyFormatProvider.getCurrencyFormat(locale = defaultLocale)

                // Only the two decimal separators come from the device locale; grouping separator
                // and symbol placement stay those of the currency's locale.
                if (defaultFormat is DecimalFormat) {
                    (it as DecimalFormat).decimalFormatSymbols.apply {
                        decimalSeparator = defaultFormat.decimalFormatSymbols.decimalSeparator
                        monetaryDecimalSeparator = defaultFormat.decimalFormatSymbols.monetaryDecimalSeparator
                        it.decimalFormatSymbols = this
                    }
                }
            }

    /**
     * Finds the currency through the locale chosen for ccy, not from ccy directly, and spells its
     * symbol as that locale does.
     */
    fun getCurrencySymbol(ccy: String): String {
        val locale = getLocaleForCurrency(currency = ccy)

        return Currency.getInstance(locale).getSymbol(locale)
    }

    /**
     * Prefers the country that matches the device's country, else the first one listed, then takes
     * the first installed locale for that country. Throws IllegalArgumentException when
     * AppCurrency.find returns null or no installed locale has that country.
     */
    private fun getLocaleForCurrency(currency: String): Locale = currencyLocaleCache.getOrPut(key = currency) {
        val defaultLocale = Locale.getDefault()

        AppCurrency.find(currency)
            ?.countries
            ?.let { countries ->
                countries.firstOrNull {
                    it.alpha2 == defaultLocale.country
                } ?: countries[0]
            }
            ?.let { country ->
                Locale.getAvailableLocales()
                    .firstOrNull {
                        it.country == country.alpha2
                    } ?: throw IllegalArgumentException("Currency $currency not found, needs to be manually added!")
            } ?: throw IllegalArgumentException("Country for $currency not found")
    }

    /**
     * After trim(), also removes any leading or trailing runs of tab, no-break space and the other
     * Unicode spaces listed in the pattern.
     */
    private fun String.trimAndClean(): String =
        trim().replace(
            """(^[\t\xA0\u1680\u180e\u2000-\u200a\u202f\u205f\u3000]*)|([\t\xA0\u1680\u180e\u2000-\u200a\u202f\u205f\u3000]*$)""".toRegex(),
            "",
        )

    /**
     * Maximum fraction digits for EXACT and ROUNDED modes.
     */
    private data class CurrencyRule(
        val normalDecimalPlaces: Int,
        val roundedDecimalPlaces: Int,
    )
}
