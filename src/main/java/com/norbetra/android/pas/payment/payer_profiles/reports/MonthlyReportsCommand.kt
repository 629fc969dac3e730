package com.norbetra.android.pas.payment.payer_profiles.reports

import com.norbetra.android.core.mvi.ViewCommand

sealed interface MonthlyReportsCommand : ViewCommand {
    /**
     * Opens a monthly report document at [url].
     */
    data class OpenUrl(val url: String) : MonthlyReportsCommand
}
