/*
 * Screen state for the introduction view, which holds only the default country.
 */
package com.norbetra.android.pas.login.introduction

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.countryinfo.CountryInfo

data class IntroductionContent(
    val defaultCountry: CountryInfo,
) : MVIContent
