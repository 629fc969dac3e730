/*
 * Feeds previews two text and style pairs: a long sentence that has to wrap with AppFeature, and a
 * short one with SafetyInfo, so each PromoRowDefaults object is rendered once.
 */
package com.norbetra.android.core.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class PromoPreviewParameterProvider : PreviewParameterProvider<Pair<String, PromoRowDefaults>> {
    override val values: Sequence<Pair<String, PromoRowDefaults>> = sequenceOf(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." to PromoRowDefaults.AppFeature,
        "Lorem ipsum dolor sit amet." to PromoRowDefaults.SafetyInfo,
    )
}
