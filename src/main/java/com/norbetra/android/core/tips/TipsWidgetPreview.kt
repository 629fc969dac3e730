package com.norbetra.android.core.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TipsWidgetPreview() {
    // Renders previewTipOptions; chosen tips are ignored here.
    TipsWidget(
        items = previewTipOptions,
        onClicked = {},
    )
}
