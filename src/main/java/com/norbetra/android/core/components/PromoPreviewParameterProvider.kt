/*
 * Supplies two sample inputs for Compose previews, each pairing a text with a PromoRowDefaults
 * value.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PromoPreviewParameterProvider : PreviewParameterProvider<Pair<String, PromoRowDefaults>> {

    /**
     * One long text and one short text let the previews show how both lengths lay out.
     */
    override val values: Sequence<Pair<String, PromoRowDefaults>> = sequenceOf(
        Pair(
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            PromoRowDefaults.AppFeature,
        ),
        Pair("Lorem ipsum dolor sit amet.", PromoRowDefaults.SafetyInfo),
    )
}
