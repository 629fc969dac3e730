/*
 * Closes the set of ViewEvent variants: two singletons without data and two data classes carrying
 * number input.
 */
package com.norbetra.android.pas.login.phone_number

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.countryinfo.CountryInfo

sealed class EnterPhoneNumberEvent : ViewEvent {

    data object GoBack : EnterPhoneNumberEvent()
    data object ConfirmPhoneNumber : EnterPhoneNumberEvent()

    /**
     * Carries the country and the local part separately, whereas PhoneNumberPicked holds one full
     * string.
     */
    data class PhoneNumberChanged(val countryInfo: CountryInfo, val phoneNumberWithoutPrefix: String) : EnterPhoneNumberEvent()
    data class PhoneNumberPicked(val fullPhoneNumber: String) : EnterPhoneNumberEvent()

}
