/*
 * Shows SelectedTierIsBusyDialog in a Compose preview; onDismiss is an empty lambda, so dismissing
 * does nothing.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SelectedTierIsBusyDialogPreview() {
    SelectedTierIsBusyDialog(onDismiss = {})
}
