/*
 * Warns that a preorder time is near and lets the user continue or go back, with preorderAt
 * inserted into the description text. Continue calls onDismiss and then onConfirm, while Back and
 * any dismiss request call only onDismiss.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.base.components.DialogSimpleBody
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.components.DialogButton
import com.norbetra.android.feature.order.R

@Composable
fun PreorderInNearFutureDialog(preorderAt: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButton(stringResource(R.string.continue_button)) { onDismiss(); onConfirm() } },
        dismissButton = { DialogButton(stringResource(R.string.common_back), onClick = onDismiss) },
        title = { Text(stringResource(R.string.preorder_in_near_future_title)) },
        text = { DialogSimpleBody(stringResource(R.string.preorder_in_near_future_description, preorderAt)) },
    )
}

@DayNightPreview
@Composable
private fun Preview() = PasTheme {
    PreorderInNearFutureDialog(preorderAt = "10:00", onConfirm = {}, onDismiss = {})
}
