package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

/**
 * Alert dialog warning the user that an ride order with specific payment method can not be
 * created (because a employee limit for given payment method has been already reached).
 */
@Composable
fun EmployeeLimitExhaustedDialog(
    @StringRes titleRes: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Continue calls onDismiss before onConfirm, so the dialog is closed before confirming runs.
    // Back and outside dismissal only call onDismiss, never onConfirm.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        // Positive button (continue)
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.continue_button),
            style = LtgButtonStyle.Primary,
            onClick = {
                onDismiss()
                onConfirm()
            }
        ),
        // Negative button (dismiss)
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(titleRes),
        text = stringResource(R.string.employee_limit_warning)
    )
}


@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    EmployeeLimitExhaustedDialog(R.string.business_credit_disabled, {}) { }
}
