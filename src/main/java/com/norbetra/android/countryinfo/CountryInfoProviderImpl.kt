package com.norbetra.android.countryinfo

import android.content.Context

/**
 * Countries of the country code picker's list, named in the app's language.
 */
internal class CountryInfoProviderImpl(private val context: Context) : CountryInfoProvider {

    private val dataSource = DataSource(context)

    override fun getAll(): List<CountryInfo> = dataSource.getCountries()

    override fun fromPhoneNumber(fullPhoneNumber: String): CountryInfo? = dataSource.getByPhoneNumber(fullPhoneNumber)

    /** The country of the device's locale when the list has it, otherwise the Czech Republic. */
    override val defaultCountry: CountryInfo
        get() {
            val countries = getAll()
            val localeCountry = context.resources.configuration.locales[0].country
            return countries.find { it.countryCode.equals(localeCountry, ignoreCase = true) }
                ?: countries.first { it.countryCode.equals(DEFAULT_COUNTRY_CODE, ignoreCase = true) }
        }

    private companion object {
        const val DEFAULT_COUNTRY_CODE = "cz"
    }
}
