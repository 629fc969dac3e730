/*
 * Turns the provider's getAll into a function value bound to this provider.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider

private fun CountryInfoProvider.getAllReference(): () -> List<CountryInfo> = this::getAll
