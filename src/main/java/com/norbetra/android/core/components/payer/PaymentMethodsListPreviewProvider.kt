/*
 * Feeds previews the two Boolean values, false then true, so each preview renders once per value.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal class PaymentMethodsListPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequence {
        yield(false)
        yield(true)
    }
}
