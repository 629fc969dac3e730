/*
 * Shows GPayNotAvailableRegionDialog in a Compose preview, with an empty lambda as its trailing
 * callback.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun GPayNotAvailableRegionDialogPreview() {
    GPayNotAvailableRegionDialog {}
}
