/*
 * Previews PriceModal in three states built from contentData and loadingData, all with empty click
 * handlers.
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable fun PriceModalContentPreview() {
    PriceModal(
        priceModalData = contentData,
        onChangeClick = {},
        onContinueClick = {},
    )
}

@Preview
@Composable fun PriceModalLoadingPreview() {
    PriceModal(
        priceModalData = loadingData,
        onChangeClick = {},
        onContinueClick = {},
    )
}

@Preview
@Composable fun PriceModalContentFlaggedPreview() {
    // The data class copy keeps every field of contentData and changes only isRouteFalgged, which
    // is set to true.
    PriceModal(
        priceModalData = contentData.copy(isRouteFalgged = true),
        onChangeClick = {},
        onContinueClick = {},
    )
}
