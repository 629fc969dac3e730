/*
 * Sets the name length limit used when pre-filling from a contact. Builds the starting state:
 * titled, empty name and phone fields with no errors, plus the provider's default country.
 */
@file:JvmName("NewContactViewModelKt")

package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import com.norbetra.android.core.StringResource
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R

const val MAX_NAME_LENGTH = 50

internal fun initialUiModel(countryInfoProvider: CountryInfoProvider) = NewContactState(
    person = PersonField(
        title = StringResource(R.string.order_form_taxi_name_title), ""
    ),
    phone = PhoneField(
        title = StringResource(R.string.order_form_taxi_phone_title), ""
    ),
    countryInfo = countryInfoProvider.defaultCountry
)
