/*
 * User actions the monthly reports screen sends to its view model: reload all reports, or pick one
 * month.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports

import com.norbetra.android.core.mvi.ViewEvent

import java.time.YearMonth

sealed interface MonthlyReportsEvent : ViewEvent {
    data object OnReload : MonthlyReportsEvent

    data class MonthClicked(val yearMonth: YearMonth) : MonthlyReportsEvent
}
