/*
 * Carries an edited phone number and its country, flagging which changed.
 */
package com.norbetra.android.pas.feature.order.overview.form

import com.norbetra.android.countryinfo.CountryInfo

data class PhoneChangedData(
    val number: String,
    val countryInfo: CountryInfo,
    val numberChanged: Boolean,
    val countryChanged: Boolean
)
