package com.norbetra.android.countryinfo

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Countries come from the country-code picker's list (see [DataSource]). The default country is
 * the SIM's, else the network's, else the locale's; without any of them, the first listed country.
 */
internal class CountryInfoProviderImpl(private val context: Context) : CountryInfoProvider {

    private val dataSource = DataSource(context)

    override fun getAll(): List<CountryInfo> = dataSource.getCountries()

    override fun fromPhoneNumber(fullPhoneNumber: String): CountryInfo? =
        dataSource.getByPhoneNumber(fullPhoneNumber)

    override val defaultCountry: CountryInfo
        get() {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val countries = getAll()
            return listOfNotNull(
                telephonyManager?.simCountryIso,
                telephonyManager?.networkCountryIso,
                context.resources.configuration.locales[0].country,
            )
                .filter { it.isNotBlank() }
                .firstNotNullOfOrNull { code -> countries.find { it.countryCode.equals(code, ignoreCase = true) } }
                ?: countries.first()
        }
}
