package com.norbetra.android.pas.payment.payer_profiles.reports

import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.PreviewData

/**
 * Holds the preview lambda once in an object, so every use shares the same instance.
 */
internal object `ComposableSingletons$MonthlyReportsScreenKt` {
    // Preview content: the monthly reports screen filled with preview data and a no-op event handler.
    internal val monthlyReportsScreenPreview: @Composable () -> Unit = {
        MonthlyReportsScreenContent(
            MonthlyReportsState(PreviewData.monthlyReports)
        ) { }
    }
}
