/*
 * Renders CustomTipDialog for previews, starting from a selected custom tip made from 100, with a
 * maximum tip made from 5000.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.toMoney

/**
 * Both callbacks are empty, so confirming or dismissing the dialog here changes nothing.
 */
private val customTipDialogPreview: @Composable () -> Unit = {
    val tip = TipOption.Custom(amount = 100.toMoney(), isSelected = true)
    val maxTipAmount = 5000.toMoney()
    CustomTipDialog(
        initialValue = tip,
        maxTipAmount = maxTipAmount,
        onConfirm = { _: TipOption -> },
        onDismiss = {},
    )
}
