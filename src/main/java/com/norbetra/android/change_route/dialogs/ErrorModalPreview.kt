/*
 * Previews ErrorModal with fixed title and description holders and an empty trailing lambda.
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.asStringHolder

@Preview
@Composable fun ErrorModalPreview() {
    val data = ErrorModalData("Title".asStringHolder(), "Description".asStringHolder())
    ErrorModal(data) {}
}
