/*
 * Shows CustomTipDialog in the Compose preview, starting from a selected custom tip of 100 CZK.
 */
package com.norbetra.android.core.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal

@Composable
@Preview
private fun CustomTipDialogPreview() {
    // Both callbacks do nothing, so confirming or dismissing changes nothing here.
    CustomTipDialog(
        initialValue = TipOption.Custom(
            value = BigDecimal.valueOf(100),
            ccy = "CZK",
            isSelected = true,
        ),
        onConfirm = { _ -> },
        onDismiss = {},
    )
}
