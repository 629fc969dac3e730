/*
 * Holds one composable lambda that renders CancelDialog with empty dismiss and confirm callbacks,
 * stored once in nested objects so the same instance is reused.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import androidx.compose.runtime.Composable

object ComposableSingletons {
    @Suppress("MatchingDeclarationName")
    object GPayOutageScreenKt {
        @Suppress("ktlint:standard:property-naming", "MagicNumber")
        internal val cancelDialogPreview =
            @Composable {
                CancelDialog(onDismiss = {}, onConfirm = {})
            }
    }
}
