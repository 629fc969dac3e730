package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.feature.order.R

@Preview
@Composable
private fun InvalidCardDialogPreview() {
    // Only the not-authorized title and message are shown, and dismiss, payments and retry do
    // nothing.
    InvalidCardDialog(
        titleRes = R.string.invalid_card_not_authorized_title,
        messageRes = R.string.invalid_card_not_authorized_message,
        onDismissClick = {},
        onOpenPaymentsClick = {},
        onRetryClick = {},
    )
}
