/*
 * Screen content state that holds the monthly reports payload the API returns once loading
 * succeeds.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.MonthlyReports

data class MonthlyReportsState(
    val monthlyReports: MonthlyReports,
) : MVIContent
