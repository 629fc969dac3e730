/*
 * Joins the country code and national number as bare digits, e.g. 44 and 2071234567 give
 * 442071234567.
 */
@file:JvmName("ParsePhoneUseCaseKt")

package com.norbetra.android.pas.feature.order.utils

import io.michaelrocks.libphonenumber.android.Phonenumber

internal fun Phonenumber.PhoneNumber.fullNumber() = "$countryCode$nationalNumber"
