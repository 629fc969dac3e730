/*
 * Shows GPayNoCardsDialog in a Compose preview with walletNotInstalled set to true and an empty
 * callback.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun GPayNoCardsDialogBackendAvailablePreview() {
    GPayNoCardsDialog(walletNotInstalled = true) {}
}
