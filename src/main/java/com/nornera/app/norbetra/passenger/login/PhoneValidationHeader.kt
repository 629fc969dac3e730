/*
 * Shows the phone validation header as a single Text built from a localized string, using the
 * theme's tertiary text color and normal typography.
 */
package com.nornera.app.norbetra.passenger.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.theme.AppTheme

@Composable
internal fun PhoneValidationHeader() {
    Text(
            text = stringResource(R.string.pr_phone_validation_header),
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.normal,
    )
}
