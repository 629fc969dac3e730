package com.norbetra.android.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

abstract class BaseMoneyFormatter(
    private val currencyFormatProvider: CurrencyFormatProvider,
) {
    /**
     * Local cache
     */
    private val currencyLocaleCache = HashMap<String, Locale>()

    /**
     * Return formatted [price] for it's [ccy] with formatted currency symbol, if [includeCurrencySymbol] set, or raw value
     *
     * @param price numeric price
     * @param ccy price's currency
     * @param includeCurrencySymbol append or not currency symbol, default=true
     * @param enableGrouping set to false to disable grouping, default=true
     * @param roundingMode limit decimals appropriately when using decimal places, e.g. [PriceRoundingModes.EXACT], [PriceRoundingModes.ROUNDED], [PriceRoundingModes.NO_DECIMAL]
     */
    fun formatPrice(
        price: BigDecimal,
        ccy: String,
        includeCurrencySymbol: Boolean = true,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String {
        return formatPrice(price.toDouble(), ccy, includeCurrencySymbol, enableGrouping, roundingMode)
    }

    /**
     * Return formatted [price] for it's [ccy] with formatted currency symbol, if [includeCurrencySymbol] set, or raw value
     *
     * @param price numeric price
     * @param ccy price's currency
     * @param includeCurrencySymbol append or not currency symbol, default=true
     * @param enableGrouping set to false to disable grouping, default=true
     * @param roundingMode limit decimals appropriately when using decimal places, e.g. [PriceRoundingModes.EXACT], [PriceRoundingModes.ROUNDED], [PriceRoundingModes.NO_DECIMAL]
     */
    fun formatPrice(
        price: Double,
        ccy: String,
        includeCurrencySymbol: Boolean = true,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String {
        // Codes with no rule get two decimals in every mode.
        val currencyRule = currencyRules[ccy] ?: defaultCurrencyRule
        val formatter = getPriceFormatter(ccy, includeCurrencySymbol, enableGrouping, roundingMode, currencyRule)

        val formatted = formatter.format(price).trimAndClean()
        return formatted
    }

    /**
     * Return formatted [price] for it's [ccy] with currency symbol, together with the value without the symbol and the symbol itself
     *
     * @param price numeric price
     * @param ccy price's currency
     * @param enableGrouping set to false to disable grouping, default=true
     * @param roundingMode limit decimals appropriately when using decimal places, e.g. [PriceRoundingModes.EXACT], [PriceRoundingModes.ROUNDED], [PriceRoundingModes.NO_DECIMAL]
     */
    fun formatPriceStructured(
        price: Double,
        ccy: String,
        enableGrouping: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): FormattedMoneyStructured {
        val currencyRule = currencyRules[ccy] ?: defaultCurrencyRule
        val formatter = getPriceFormatter(ccy, true, enableGrouping, roundingMode, currencyRule)

        // Compute currency from the formatter
        val currency = formatter.currency
        val priceUnformatted = formatter.format(price)
        // Without a currency there is no symbol to split off, so both strings are the same and the
        // symbol is empty.
        if (currency == null) {
            val priceFormatted = priceUnformatted.trimAndClean()
            return FormattedMoneyStructured(priceFormatted, priceFormatted, "")
        }

        // This assumes the provider returns a DecimalFormat; any other NumberFormat throws
        // ClassCastException here.
        val symbol = (formatter as DecimalFormat).decimalFormatSymbols.currencySymbol

        // Formatted symbol + price + clean everything around
        val priceFormatted = priceUnformatted.trimAndClean()

        // Remove symbol from formated string and clean it again
        val priceFormattedWithoutSymbol =
            priceFormatted
                .replace(symbol, "")
                .trimAndClean()

        // Every occurrence of the symbol is removed, and the remaining text is cleaned again.
        return FormattedMoneyStructured(priceFormatted, priceFormattedWithoutSymbol, symbol)
    }

    /**
     * NOTE: We should keep decimal separator in sync according to the [Locale.getDefault] in comparison to format locale
     */
    private fun getPriceFormatter(
        currency: String,
        includeCurrencySymbol: Boolean,
        enableGrouping: Boolean,
        roundingMode: PriceRoundingModes,
        currencyRule: CurrencyRule,
    ): NumberFormat {
        val formatLocale = getLocaleForCurrency(currency)
        val formatter = currencyFormatProvider.getCurrencyFormat(formatLocale)

        formatter.isGroupingUsed = enableGrouping
        formatter.currency = Currency.getInstance(currency)

        // Example for CZK with 123.5: EXACT keeps up to 2 decimals (123.5), ROUNDED gives 124
        // (HALF_UP), and NO_DECIMAL gives 123. FLOOR also turns -1.2 into -2.
        when (roundingMode) {
            PriceRoundingModes.EXACT -> {
                formatter.maximumFractionDigits = currencyRule.normalDecimalPlaces
            }
            PriceRoundingModes.ROUNDED -> {
                formatter.maximumFractionDigits = currencyRule.roundedDecimalPlaces
                formatter.roundingMode = RoundingMode.HALF_UP
            }
            PriceRoundingModes.NO_DECIMAL -> {
                formatter.maximumFractionDigits = 0
                formatter.roundingMode = RoundingMode.FLOOR
            }
        }

        if (!includeCurrencySymbol) {
            val formatterDecimal = formatter as DecimalFormat
            // decimalFormatSymbols returns a copy, so the cleared symbol only takes effect once
            // assigned back.
            val symbols = formatterDecimal.decimalFormatSymbols
            symbols.currencySymbol = ""
            formatterDecimal.decimalFormatSymbols = symbols
        }

        // Set formatter's decimal separator according to current default locale
        val defaultLocale = Locale.getDefault()
        // If the default-locale format isn't a DecimalFormat, the separator is left as the
        // currency locale gives it.
        val defaultLocaleFormatter: DecimalFormat? = currencyFormatProvider.getCurrencyFormat(defaultLocale) as? DecimalFormat
        if (defaultLocaleFormatter != null) {
            val formatterDecimal = formatter as DecimalFormat
            val symbols = formatterDecimal.decimalFormatSymbols
            symbols.decimalSeparator =
                defaultLocaleFormatter
                    .decimalFormatSymbols
                    .decimalSeparator
            formatterDecimal.decimalFormatSymbols = symbols
        }

        return formatter
    }

    /**
     * The symbol is taken from the chosen locale's country currency, localized for that locale.
     */
    fun getCurrencySymbol(ccy: String): String {
        val locale = getLocaleForCurrency(ccy)
        return Currency.getInstance(locale).getSymbol(locale)
    }

    /**
     * The result is cached per currency code, so the default country seen at the first lookup
     * decides the locale for later calls too.
     */
    private fun getLocaleForCurrency(currency: String): Locale {
        // Try first cache
        val cachedLocale = currencyLocaleCache[currency]
        if (cachedLocale != null) return cachedLocale

        // Get the current default locale country, eg. "CZ", "US", "GB"
        // and format currency to it's locale
        val defaultLocale = Locale.getDefault()
        val curreny = com.norbetra.android.base.enums.Currency.find(currency)
        val countries = curreny?.countries

        // Check if we are in supported currency's country...
        val country =
            countries?.firstOrNull { it.alpha2 == defaultLocale.country }
                // or the first one in the list
                ?: countries?.get(0)
                // Or throw an error
                ?: throw IllegalArgumentException("Country for $currency not found")

        // Find locale for currency & it's country
        val locale =
            Locale.getAvailableLocales().firstOrNull { it.country == country.alpha2 }
                ?: throw IllegalArgumentException("Currency $currency not found, needs to be manually added!")

        // Save to the cache and return aswell
        currencyLocaleCache[currency] = locale
        return locale
    }

    /**
     * trim() removes only characters up to U+0020; the regex also strips no-break and other
     * Unicode spaces that some locales put around the symbol.
     */
    private fun String.trimAndClean(): String {
        return this.trim()
            .replace("(^[\\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000]*)|([\\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000]*$)".toRegex(), "")
    }

    /**
     * The arguments are (normal, rounded) decimal places, so CZK shows up to 2 decimals exactly
     * and none when rounded.
     */
    private val defaultCurrencyRule = CurrencyRule(2, 2)

    private val currencyRules =
        mapOf(
            "CZK" to CurrencyRule(2, 0),
            "EUR" to CurrencyRule(2, 2),
        )

    private data class CurrencyRule(
        val normalDecimalPlaces: Int,
        val roundedDecimalPlaces: Int,
    )
}
