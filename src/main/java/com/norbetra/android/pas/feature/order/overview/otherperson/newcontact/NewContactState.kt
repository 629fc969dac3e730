/*
 * Holds the content of the new-contact form: the person and phone fields plus the selected country
 * information.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.countryinfo.CountryInfo

data class NewContactState(
    val person: PersonField,
    val phone: PhoneField,
    val countryInfo: CountryInfo,
) : MVIContent
