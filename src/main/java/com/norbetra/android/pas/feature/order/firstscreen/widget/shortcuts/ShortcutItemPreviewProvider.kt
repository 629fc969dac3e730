/*
 * Feeds Compose previews of a single shortcut item four sample place suggestions, yielded lazily
 * in this order, so each preview instance renders one of them.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import kotlin.sequences.sequence

internal class ShortcutItemPreviewProvider : PreviewParameterProvider<PlaceSuggestion> {
    override val values =
        sequence {
            yield(previewHomeShortcut)
            yield(previewHistoryShortcut)
            yield(previewLongSubtitleShortcut)
            yield(previewShortShortcut)
        }
}
