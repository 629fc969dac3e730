/*
 * Keeps one composable lambda that renders EnterPhoneNumberScreen with fixed sample content and no
 * error.
 */
package com.norbetra.android.pas.login.phone_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norbetra.android.core.R
import com.norbetra.android.countryinfo.CountryInfo

internal object ComposableSingletonsEnterPhoneNumberScreenKt {
    /**
     * Passes 0L and a remembered empty lambda, so each recomposition reuses the same no-op
     * instance.
     */
    val enterPhoneNumberScreenPreview: @Composable () -> Unit = {
        EnterPhoneNumberScreen(EnterPhoneNumberContent(phoneNumber = "777 123 456", error = null, verifyInProgress = false, countryInfo = CountryInfo("cz", "420", "Česká republika", R.drawable.flag_czech_republic), termsOfServiceUrl = "https://example.com/terms", privacyPolicyUrl = "https://example.com/privacy"), 0L, remember {
            {
            }
        })
    }
}
