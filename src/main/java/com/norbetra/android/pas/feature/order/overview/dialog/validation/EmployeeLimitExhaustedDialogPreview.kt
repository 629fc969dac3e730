/*
 * Shows EmployeeLimitExhaustedDialog in a Compose preview with the cash variant of the warning
 * title.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.feature.order.R

@Preview
@Composable
private fun EmployeeLimitExhaustedDialogPreview() {
    // Confirm and dismiss are both empty lambdas, so neither button does anything here.
    EmployeeLimitExhaustedDialog(
        titleRes = R.string.employee_limit_warning_title_cash,
        onConfirm = {},
        onDismiss = {},
    )
}
