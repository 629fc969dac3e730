package com.norbetra.android.core.google_pay

/**
 * Defines possible Google pay availability states
 */
sealed class GooglePayAvailability {

    /** Google pay is available. */
    data object Available : GooglePayAvailability()

    /** Google pay is not available. */
    data object Unavailable : GooglePayAvailability()

    /**
     * Google pay is available, but user has no cards to pay with.
     *
     * @param isGoogleWalletMissing indicates that there might be a card but Google Wallet application is missing in the device.
     */
    data class NoCards(
        val isGoogleWalletMissing: Boolean,
    ) : GooglePayAvailability()

    /** Not yet determined */
    data object Unknown : GooglePayAvailability()

    /**
     * Fixed analytics strings; NoCards gives NO_CARD whatever isGoogleWalletMissing is. The when
     * is exhaustive, so a new state must add a value.
     */
    fun toAnalyticsValue() = when (this) {
        is Available -> "OK"
        is Unavailable -> "NOT_OK"
        is NoCards -> "NO_CARD"
        is Unknown -> "UNKNOWN"
    }
}
