/*
 * Renders TipsWidget for previews using the shared previewTipOptions and a maximum tip made from
 * 5000; clicks do nothing.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.toMoney

private val tipsWidgetPreview: @Composable () -> Unit = {
    TipsWidget(
        items = previewTipOptions,
        maxTipAmount = 5000.toMoney(),
        onClicked = {},
    )
}
