/*
 * Turns the provider's fromPhoneNumber into a function value that returns a nullable CountryInfo
 * for a phone string.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider

private fun CountryInfoProvider.fromPhoneNumberReference(): (String) -> CountryInfo? = this::fromPhoneNumber
