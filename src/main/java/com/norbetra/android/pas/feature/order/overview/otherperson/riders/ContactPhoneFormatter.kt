/*
 * Exposes a PhoneNumberFormatter as a plain String-to-String function, so it can be passed
 * wherever a formatting lambda is expected.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.core.formatter.PhoneNumberFormatter

internal class ContactPhoneFormatter(
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : (String) -> String {
    override fun invoke(number: String): String = phoneNumberFormatter.formatPhoneNumber(number)
}
