package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun PreOrderPriceInfoDialog(onDismiss: () -> Unit) {
    // The OK button, a back press and an outside tap all call onDismiss, so the caller closes the
    // dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(L10n.action_ok)) }
        },
        title = { PreOrderInfoDialogTitle() },
    )
}
