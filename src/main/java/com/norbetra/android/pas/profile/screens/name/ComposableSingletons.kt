/*
 * Provides a preview lambda that draws the edit-name content with a sample initial name and a
 * handler that discards every event.
 */
package com.norbetra.android.pas.profile.screens.name

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EditNameScreenKt` {
    internal val editNameContentPreview: @Composable (() -> Unit) =
        @Composable {
            val editNameState = EditNameState("John Doe")
            EditNameContent(
                editNameState,
                { _: EditNameEvent -> },
            )
        }
}
