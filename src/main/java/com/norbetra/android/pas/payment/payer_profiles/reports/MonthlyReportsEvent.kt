/*
 * View events the monthly reports screen can send: a reload request and a chosen month.
 */
package com.norbetra.android.pas.payment.payer_profiles.reports

import com.norbetra.android.core.mvi.ViewEvent
import java.time.YearMonth

sealed interface MonthlyReportsEvent : ViewEvent {
    data object OnReload : MonthlyReportsEvent
    data class MonthClicked(val yearMonth: YearMonth) : MonthlyReportsEvent
}
