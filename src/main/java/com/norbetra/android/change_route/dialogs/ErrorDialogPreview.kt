/*
 * Renders ErrorDialog in the Compose preview, using an inline stub contract whose state never
 * changes.
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.asStringHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Preview
@Composable fun ErrorDialogPreview() {
    ErrorDialog(
        object : ErrorDialogContract {
            // The data is non-null, with both title and description set, and nothing ever updates
            // this flow.
            override val data: StateFlow<ErrorDialogContract.Data?> = MutableStateFlow(ErrorDialogContract.Data("Title".asStringHolder(), "Description".asStringHolder()))
            // Hide does nothing here, so the data stays the same.
            override fun hide() {}
        }
    )
}
