/*
 * Holds immutable MVIContent state for the phone-number screen, where every property except
 * countryInfo has a default.
 */
package com.norbetra.android.pas.login.phone_number

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.countryinfo.CountryInfo

data class EnterPhoneNumberContent(
    val phoneNumber: String = "",
    val countryInfo: CountryInfo,
    val error: StringHolder? = null,
    val verifyInProgress: Boolean = false,
    val termsOfServiceUrl: String = "",
    val privacyPolicyUrl: String = "",
    val countryListProvider: () -> List<CountryInfo> = { emptyList() },
    val countryFromNumberProvider: (number: String) -> CountryInfo? = { null }
) : MVIContent
