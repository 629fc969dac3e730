/*
 * Supplies seven button previews, each pairing one button style with a label and the same icon.
 */
package com.norbetra.android.base.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class ButtonPreviewParamsProvider : PreviewParameterProvider<PreviewData> {
    /**
     * The sequence builder runs this block again each time the values are iterated, creating new
     * instances.
     */
    override val values = sequence {
        yield(PreviewData(style = LtgButtonStyle.Primary, text = "Primary button", icon = Icons.Filled.Favorite, subText = "Subtext"))
        yield(PreviewData(style = LtgButtonStyle.PrimaryInverted, text = "Primary inverted button", icon = Icons.Filled.Favorite, subText = "Subtext"))
        yield(PreviewData(style = LtgButtonStyle.Error, text = "Error button", icon = Icons.Filled.Favorite, subText = "Subtext"))
        // This entry and the two after it leave out subText, so they use the default that
        // PreviewData gives it.
        yield(PreviewData(style = LtgButtonStyle.ErrorInverted, text = "Error inverted button", icon = Icons.Filled.Favorite))
        yield(PreviewData(style = LtgButtonStyle.Secondary, text = "Secondary button", icon = Icons.Filled.Favorite))
        yield(PreviewData(style = LtgButtonStyle.Tertiary, text = "Tertiary button", icon = Icons.Filled.Favorite))
        // These arguments are positional, so this entry depends on the order of PreviewData's
        // parameters. The fifth argument, false, is the only one that differs from the other
        // entries.
        yield(PreviewData("Disabled Brand button", LtgButtonStyle.Primary, Icons.Filled.Favorite, "Subtext", false))
    }
}
