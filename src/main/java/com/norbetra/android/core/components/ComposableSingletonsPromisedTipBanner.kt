/*
 * Holds a composable lambda that draws PromisedTipBanner from PreviewData.PROMISED_TIP at full
 * width, with an empty lambda as its third argument.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.core.previewdata.PreviewData

internal val promisedTipBanner: @Composable () -> Unit = @Composable {
    val promisedTip = PreviewData.PROMISED_TIP
    PromisedTipBanner(promisedTip, Modifier.fillMaxWidth(), {})
}
