/*
 * Parses a free-form phone string into a libphonenumber number, using the SIM country as the
 * region hint, or a fallback region when the SIM reports none.
 */
package com.norbetra.android.core

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.telephony.TelephonyManager
import dev.zacsweers.metro.Inject
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

@Inject
class ParsePhoneNumberUseCase(
    private val context: Context,
    private val phoneNumberUtil: PhoneNumberUtil,
) {

    operator fun invoke(phone: String): PhoneNumber? {
        return runCatching {
            // Keeps only the digits, and toLong() drops leading zeros: "00 420 123" becomes
            // "420123". Empty input, or input too long for a Long, throws, so the call returns
            // null.
            val validPhoneNumberDigitsOnly = phone.filter(Char::isDigit).toLong().toString()
            val isoCountryCode = (context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                .takeIf { it.isNotBlank() }
                ?: DEFAULT_FALLBACK_COUNTRY
            val number = parse(isoCountryCode, "+$validPhoneNumberDigitsOnly")

            // Tries the digits as an international number first, then falls back to parsing them
            // as a national number in that region.
            if (phoneNumberUtil.isValidNumber(number)) number else {
                parse(isoCountryCode, validPhoneNumberDigitsOnly)
            }
        }.getOrNull()
    }

    private fun parse(isoCountryCode: String, number: String) = phoneNumberUtil.parse(number, isoCountryCode.uppercase())
}

private const val DEFAULT_FALLBACK_COUNTRY = "CZ"
