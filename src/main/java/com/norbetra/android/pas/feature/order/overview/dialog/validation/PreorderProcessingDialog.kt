/*
 * Shows an info-only dialog saying a preorder is being processed, with a title and a single OK
 * button but no body text. OK, tapping outside and the back key all call the same onDismiss, so
 * the caller only has to hide it.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.components.DialogButton
import com.norbetra.android.feature.order.R

@Composable
fun PreorderProcessingDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButton(stringResource(R.string.common_ok), onClick = onDismiss) },
        title = { Text(stringResource(R.string.preorder_processing_title)) },
    )
}

@DayNightPreview
@Composable
private fun Preview() = PasTheme {
    PreorderProcessingDialog(onDismiss = {})
}
