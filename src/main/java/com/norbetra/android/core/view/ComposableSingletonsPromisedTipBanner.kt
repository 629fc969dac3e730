/*
 * Keeps one composable lambda that shows PromisedTipBanner at full width, with
 * PreviewData.PROMISED_TIP and a close handler that does nothing.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norbetra.android.core.previewdata.PreviewData

@Suppress("ktlint")
public object `ComposableSingletons$PromisedTipBannerKt` {
  internal val promisedTipBanner: @Composable () -> Unit = {
    PromisedTipBanner(promisedTip = PreviewData.PROMISED_TIP, modifier =
        Modifier.fillMaxWidth(), onClose = {})
  }

}
