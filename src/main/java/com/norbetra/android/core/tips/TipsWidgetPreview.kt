package com.norbetra.android.core.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TipsWidgetPreview() {
    // Renders previewTipOptions; custom tip clicks do nothing here.
    TipsWidget(
        tipOptions = previewTipOptions,
        onCustomTipClick = {},
    )
}
