/*
 * Keeps one composable lambda that draws a PriceRow from getPreviewPriceRowData.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.runtime.Composable

object `ComposableSingletons$PriceRowWidgetKt` {
    internal val priceRowPreview: @Composable () -> Unit = @Composable {
        PriceRow(data = getPreviewPriceRowData())
    }
}
