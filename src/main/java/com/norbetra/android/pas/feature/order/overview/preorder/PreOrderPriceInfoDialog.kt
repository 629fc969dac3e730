/*
 * Shows an alert dialog with a title from PreOrderInfoDialogTitle, no body text and one OK button.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.feature.order.R

@Composable
internal fun PreOrderPriceInfoDialog(onDismiss: () -> Unit) {
    // The OK button and any dismiss request, such as a back press or outside tap, both call
    // onDismiss, so the caller must stop composing the dialog there to close it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.common_ok)) }
        },
        title = { PreOrderInfoDialogTitle() },
    )
}
