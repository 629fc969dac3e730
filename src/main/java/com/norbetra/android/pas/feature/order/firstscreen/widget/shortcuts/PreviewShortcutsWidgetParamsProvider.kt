/*
 * Feeds Compose previews two shortcuts states, each wrapped as loaded content: the sample
 * shortcuts first, then an empty list.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.pas.feature.order.firstscreen.ShortcutsContent
import kotlinx.collections.immutable.persistentListOf
import kotlin.sequences.sequence

internal class PreviewShortcutsWidgetParamsProvider : PreviewParameterProvider<ShortcutsContent> {
    override val values = sequence {
        yield(ShortcutsContent(UiModel.Content(previewShortcuts)))
        // Loaded content with zero items, which is not the same as a loading state.
        yield(ShortcutsContent(UiModel.Content(persistentListOf())))
    }
}
