/*
 * Reformats a phone number into international style with non-breaking spaces, using one instance
 * per core graph scope.
 */
package com.norbetra.android.core.formatter

import com.norbetra.android.core.di.CoreGraphScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@SingleIn(CoreGraphScope::class)
class PhoneNumberFormatter @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
) {

    fun formatPhoneNumber(phoneNumber: String): String {
        return try {
            // With a null default region, only numbers written with a leading plus and country
            // code parse. Anything else throws, and the input is returned unchanged.
            val number = phoneNumberUtil.parse(phoneNumber, null)
            val formattedNumber = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            // Replace space for unbreakable space - 0xA0
            formattedNumber.replace(" ", "\u00a0")
        } catch (ex: NumberParseException) {
            ex.printStackTrace()
            phoneNumber
        }
    }

}
