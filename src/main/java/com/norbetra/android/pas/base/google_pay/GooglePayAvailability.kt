/*
 * Models Google Pay readiness states, each mapped to one fixed analytics string by
 * toAnalyticsValue.
 */
package com.norbetra.android.pas.base.google_pay

sealed class GooglePayAvailability {

    data object Unknown : GooglePayAvailability()

    data object Available : GooglePayAvailability()

    data class NoCards(val isGoogleWalletMissing: Boolean) : GooglePayAvailability()

    data object Unavailable : GooglePayAvailability()

    fun toAnalyticsValue(): String = when (this) {
        Unknown -> "UNKNOWN"
        Available -> "OK"
        is NoCards -> "NO_CARD"
        Unavailable -> "NOT_OK"
    }
}
