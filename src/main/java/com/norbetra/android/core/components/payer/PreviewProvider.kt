/*
 * Supplies the Boolean preview parameters false then true, so each parameterized Compose preview
 * renders twice.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequence

internal class PreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequence {
        yield(false)
        yield(true)
    }
}
