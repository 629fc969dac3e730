/*
 * Turns a phone number string into international notation with non-breaking spaces, and returns
 * the input unchanged when it cannot be parsed.
 */
package com.nornera.app.norbetra.passenger.login

import android.content.Context

import com.nornera.app.norbetra.passenger.injection.PassengerScope

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

@PassengerScope
class PhoneNumberFormatter @Inject constructor(context: Context) {

    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

    fun formatPhoneNumber(phoneNumber: String): String {
        var result = phoneNumber
        try {
            // With a null default region, parsing only succeeds for numbers written with a leading
            // plus and country code.
            result = phoneNumberUtil.parse(phoneNumber, null).run {
                phoneNumberUtil.format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            }

            result = result.replace(" ", "\u00A0") // No-break space
        } catch (error: NumberParseException) {
            error.printStackTrace()
        }
        return result
    }
}
