/*
 * Splits a raw phone string into country info and national number. When parsing succeeds, the
 * country is looked up from the full number, with the default country as fallback. When parsing
 * yields null, the default country is paired with the unchanged input.
 */
package com.norbetra.android.pas.feature.order.utils

import android.content.Context
import com.norbetra.android.core.ParsePhoneNumberUseCase
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.params.Phone
import dev.zacsweers.metro.Inject

@Inject
class ParsePhoneUseCase(
    private val context: Context,
    private val parsePhoneNumberUseCase: ParsePhoneNumberUseCase,
) {
    /**
     * Built lazily on the first invoke, then reused by this instance.
     */
    private val countryInfoProvider by lazy { CountryInfoProvider.create(context) }

    operator fun invoke(phone: String): Phone = parsePhoneNumberUseCase(phone)?.let { number ->
        val country = countryInfoProvider.fromPhoneNumber(number.fullNumber())
            ?: countryInfoProvider.defaultCountry
        return@let Phone(countryInfo = country, number = number.nationalNumber.toString())
    } ?: Phone(
        countryInfoProvider.defaultCountry, phone,
    )
}
