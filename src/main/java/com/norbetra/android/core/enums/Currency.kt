package com.norbetra.android.core.enums

import java.util.Locale

/**
 * A currency and the countries that use it, from the JDK's locale data.
 */
class Currency private constructor(
    val code: String,
    val countries: List<Country>,
) {

    /** A country by its ISO 3166 alpha-2 code, e.g. "CZ". */
    data class Country(val alpha2: String)

    companion object {
        /** The currency with the ISO 4217 [code], or null when no country uses it. */
        fun find(code: String): Currency? {
            val countries = Locale.getISOCountries()
                .filter { country ->
                    runCatching { java.util.Currency.getInstance(Locale("", country))?.currencyCode == code }
                        .getOrDefault(false)
                }
                .map(::Country)
            return if (countries.isEmpty()) null else Currency(code, countries)
        }
    }
}
