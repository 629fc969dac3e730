package com.norbetra.android.core.google_pay

/**
 * Reasons Google Pay cannot be used; unlike GooglePayAvailability, there is no Available or
 * Unknown case.
 */
sealed interface GooglePayError {
    /**  Google Pay is not available, for example, the user is in a country that doesn't support Google Pay, etc. */
    data object NotAvailable : GooglePayError

    /** User does not have any supported cards added into the Google Wallet application. */
    data class NoCards(val isGoogleWalletMissing: Boolean) : GooglePayError

    /** Google Play services gateway is experiencing an outage and unavailable to process the Google Pay transaction. */
    data object GPayOutage : GooglePayError
}
