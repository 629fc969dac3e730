/*
 * Wraps the generated MonthlyReports model as the MVI content that MonthlyReportsScreenContent
 * renders.
 */
package com.norbetra.android.pas.payment.payer_profiles.reports

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.MonthlyReports

data class MonthlyReportsState(
    val monthlyReports: MonthlyReports
) : MVIContent
