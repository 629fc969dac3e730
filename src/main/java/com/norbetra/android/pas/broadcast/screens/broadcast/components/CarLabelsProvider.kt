/*
 * Supplies preview data for CarLabels as a lazy sequence of label lists, one list per preview run.
 * The two lists cover each branch of CarLabel's null checks: icon with text, icon only, and text
 * only.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.R
import kotlin.sequences.sequence

internal class CarLabelsProvider : PreviewParameterProvider<List<CarLabelData>> {
    /**
     * The first value is a single label that carries both text and an icon.
     */
    override val values = sequence {
        yield(
            listOf(
                CarLabelData(
                    StringResource(R.string.eco),
                    R.drawable.ic_eco_label,
                    R.color.fill_neutral_lightest,
                    R.color.fill_success
                )
            )
        )
        // The second value puts one icon-only label next to two text-only labels, which shows the
        // spacing and the equal heights across different content.
        yield(
            listOf(
                CarLabelData(
                    null,
                    R.drawable.ic_eco_label,
                    R.color.fill_neutral_lightest,
                    R.color.fill_success
                ),
                CarLabelData(
                    StringResource(R.string.economy),
                    null,
                    R.color.text_primary,
                    R.color.fill_neutral_lightest
                ),
                CarLabelData(
                    StringResource(R.string.premium),
                    null,
                    R.color.text_primary,
                    R.color.fill_accent_yellow
                ),
            )
        )
    }
}
