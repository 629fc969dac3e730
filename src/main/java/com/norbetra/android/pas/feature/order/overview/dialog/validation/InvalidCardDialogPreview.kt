package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.feature.order.R

@Preview
@Composable
private fun InvalidCardDialogPreview() {
    // Only the not-authorized title and message are shown, and update card, pay with cash and
    // dismiss do nothing.
    InvalidCardDialog(
        title = R.string.invalid_card_not_authorized_title,
        message = R.string.invalid_card_not_authorized_message,
        onUpdateCard = {},
        onPayWithCash = {},
        onDismiss = {},
    )
}
