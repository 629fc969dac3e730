/*
 * Renders the monthly reports screen content in the IDE preview from canned preview data, with no
 * view model or network call behind it. Events are dropped, so taps in the preview do nothing.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsScreenContent
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsState

@Preview
@Composable
fun MonthlyReportsScreenPreview() {
    val state = MonthlyReportsState(
        monthlyReports = PreviewData.monthlyReports,
    )
    MonthlyReportsScreenContent(
        state = state,
        onEvent = {},
    )
}
