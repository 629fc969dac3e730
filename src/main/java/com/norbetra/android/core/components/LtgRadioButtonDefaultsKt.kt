/*
 * Declares a day and night preview wrapped in the shared previews layout.
 */
package com.norbetra.android.core.components

import androidx.compose.runtime.Composable
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.utils.DayNightPreview

@DayNightPreview
@Composable
private fun RadioButtonsPreview() {
    PreviewsLayout {

    }
}
