package com.norbetra.android.pas.feature.order.overview.form

import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider

/**
 * Supplies the full list of countries from the given provider.
 */
internal class PhoneEditableComponentGetAll(
    private val countryProvider: CountryInfoProvider,
) : () -> List<CountryInfo> {

    /**
     * Asks the provider again on every call; nothing is cached here.
     */
    override fun invoke(): List<CountryInfo> {
        return countryProvider.getAll()
    }
}
