/*
 * Maps the CCP library's country records to CountryInfo, asking CCP for the Language matched from
 * the device's first configured locale. The full list is built once and cached, while each
 * phone-number lookup queries CCP again, so only lookups follow a later locale change.
 */
package com.norbetra.android.countryinfo

import android.content.Context
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker.Language
import kotlin.LazyThreadSafetyMode

internal class DataSource(private val context: Context) {

    /**
     * PUBLICATION mode lets concurrent first readers each build the list, but all of them see the
     * one value published first.
     */
    private val countries: List<CountryInfo> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        CCPCountry.getLibraryMasterCountryList(context, getCCPLanguageFromLocale())
            .mapNotNull(::translate)
    }

    internal fun getCountries(): List<CountryInfo> = countries

    internal fun getByPhoneNumber(number: String): CountryInfo? {
        val ccpCountry = CCPCountry.getCountryForNumber(context, getCCPLanguageFromLocale(), number)
        return translate(ccpCountry)
    }

    private fun getCCPLanguageFromLocale(): Language? {
        val locale = context.resources.configuration.locales[0]
        // Compares only the language part, ignoring case; the first matching entry wins.
        val language = Language.entries.find { it.code.equals(locale.language, ignoreCase = true) }
        if (language != null) {
            // The match is rejected only when both country and script differ from the locale
            if (language.country != null && !language.country.equals(locale.country, ignoreCase = true) &&
                language.script != null && !language.script.equals(locale.script, ignoreCase = true)
            ) {
                return null
            }
            return language
        }
        return null
    }

    /**
     * Returns null only for null input, which mapNotNull then drops from the list.
     */
    private fun translate(ccpCountry: CCPCountry?): CountryInfo? {
        return ccpCountry?.let {
            CountryInfo(
                countryCode = ccpCountry.nameCode,
                phoneCode = ccpCountry.phoneCode,
                name = ccpCountry.name,
                flagResId = ccpCountry.flagID,
            )
        }
    }
}
