/*
 * Gives Compose preview tooling a fixed list of button setups, one preview per PreviewData. It
 * covers the Primary, PrimaryInverted, Error, ErrorInverted, Secondary and Tertiary styles, plus
 * one loading case and one disabled case.
 */
package com.norbetra.android.core.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

/**
 * Internal, so it can only be seen inside this module and is not part of the public component API.
 */
internal class ButtonPreviewParamsProvider : PreviewParameterProvider<PreviewData> {

    /**
     * The sequence is lazy, so each PreviewData is built only when the tooling asks for it. The
     * order of the yields is the order of the eight previews.
     */
    override val values: Sequence<PreviewData> = sequence {

        PreviewData(
            text = "Primary button",
            style = LtgButtonStyle.Primary,
            icon = Icons.Filled.Favorite,
            subText = "Subtext",
        ).also { yield(it) }

        // Uses a very long label to show how the button handles text that does not fit on one
        // line.
        PreviewData(
            text = "Primary inverted button, with very very very very very long text",
            style = LtgButtonStyle.PrimaryInverted,
            icon = Icons.Filled.Favorite,
            subText = "Subtext",
        ).also { yield(it) }

        // Only this entry leaves out both icon and subText, so it uses the PreviewData defaults
        // for them.
        PreviewData(
            text = "Loading button",
            style = LtgButtonStyle.PrimaryInverted,
            isLoading = true,
        ).also { yield(it) }

        PreviewData(
            text = "Error button",
            style = LtgButtonStyle.Error,
            icon = Icons.Filled.Favorite,
            subText = "Subtext",
        ).also { yield(it) }

        PreviewData(
            text = "Error inverted button",
            style = LtgButtonStyle.ErrorInverted,
            icon = Icons.Filled.Favorite,
        ).also { yield(it) }

        PreviewData(
            text = "Secondary button",
            style = LtgButtonStyle.Secondary,
            icon = Icons.Filled.Favorite,
        ).also { yield(it) }

        PreviewData(
            text = "Tertiary button",
            style = LtgButtonStyle.Tertiary,
            icon = Icons.Filled.Favorite,
        ).also { yield(it) }

        // Matches the first entry except for its text and enabled = false, so the disabled look
        // can be compared with the enabled one.
        PreviewData(
            text = "Disabled Brand button",
            style = LtgButtonStyle.Primary,
            icon = Icons.Filled.Favorite,
            subText = "Subtext",
            enabled = false,
        ).also { yield(it) }
    }
}
