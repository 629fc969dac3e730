/*
 * Supplies sample label lists for the CarLabels preview as a sequence of two cases. The first case
 * is one label with both an icon and text. The second case is three labels: an icon-only label and
 * two text-only labels on different backgrounds.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource

internal class CarLabelsProvider : PreviewParameterProvider<List<CarLabelData>> {
    /**
     * Each yielded list becomes a separate preview.
     */
    override val values = sequence<List<CarLabelData>> {
        yield(
            listOf(
                CarLabelData(
                    text = StringResource(R.string.eco),
                    iconRes = R.drawable.ic_eco_label,
                    textColor = R.color.fill_neutral_lightest,
                    backgroundColor = R.color.fill_success,
                ),
            ),
        )
        // The first label here has no text and the other two have no icon. Together with the first
        // case, this covers both null branches in CarLabel and the spacing between several labels.
        yield(
            listOf(
                CarLabelData(
                    text = null,
                    iconRes = R.drawable.ic_eco_label,
                    textColor = R.color.fill_neutral_lightest,
                    backgroundColor = R.color.fill_success,
                ),
                CarLabelData(
                    text = StringResource(R.string.economy),
                    iconRes = null,
                    textColor = R.color.text_primary,
                    backgroundColor = R.color.fill_neutral_lightest,
                ),
                CarLabelData(
                    text = StringResource(R.string.premium),
                    iconRes = null,
                    textColor = R.color.text_primary,
                    backgroundColor = R.color.fill_accent_yellow,
                ),
            ),
        )
    }
}
