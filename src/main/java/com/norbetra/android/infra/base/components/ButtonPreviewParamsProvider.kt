/*
 * Gives a parameterised button preview seven PreviewData samples, built lazily: one for each
 * BaseButtonStyle named here, plus a second Brand entry marked not clickable. Every entry uses the
 * Favorite icon. Only the first two entries and the last one pass subText.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ButtonPreviewParamsProvider : PreviewParameterProvider<PreviewData> {
    /**
     * Each yield runs only when the consumer reaches it, so entries come out in the order written.
     */
    override val values = sequence {
        yield(
            PreviewData(
                title = "Brand button",
                style = BaseButtonStyle.Brand,
                iconResource = Icons.Filled.Favorite,
                subText = "Subtext"
            )
        )
        yield(
            PreviewData(
                title = "Destructive button",
                style = BaseButtonStyle.Destructive,
                iconResource = Icons.Filled.Favorite,
                subText = "Subtext"
            )
        )
        // Entries that omit subText fall back to the PreviewData default.
        yield(
            PreviewData(
                title = "Destructive inverted button",
                style = BaseButtonStyle.DestructiveInverted,
                iconResource = Icons.Filled.Favorite
            )
        )
        yield(
            PreviewData(
                title = "secondary button",
                style = BaseButtonStyle.Secondary,
                iconResource = Icons.Filled.Favorite
            )
        )
        yield(
            PreviewData(
                title = "tertiary button",
                style = BaseButtonStyle.Tertiary,
                iconResource = Icons.Filled.Favorite
            )
        )
        yield(
            PreviewData(
                title = "Coral button",
                style = BaseButtonStyle.Coral,
                iconResource = Icons.Filled.Favorite
            )
        )
        // Same style, icon and subtext as the first entry, differing only in isClickable = false,
        // so comparing the two isolates that flag.
        yield(
            PreviewData(
                title = "Disabled Brand button",
                style = BaseButtonStyle.Brand,
                iconResource = Icons.Filled.Favorite,
                subText = "Subtext",
                isClickable = false
            )
        )
    }
}
