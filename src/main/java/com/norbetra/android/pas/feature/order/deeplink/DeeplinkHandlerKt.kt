/*
 * Phone-number helpers; fullNumber joins the country code and national number digits.
 */
package com.norbetra.android.pas.feature.order.deeplink

import io.michaelrocks.libphonenumber.android.Phonenumber

private const val DEFAULT_FALLBACK_COUNTRY = "CZ"

/**
 * No plus sign or separator is added. Country code 420 with national number 123456789 gives
 * "420123456789".
 */
internal fun Phonenumber.PhoneNumber.fullNumber(): String = "$countryCode$nationalNumber"
