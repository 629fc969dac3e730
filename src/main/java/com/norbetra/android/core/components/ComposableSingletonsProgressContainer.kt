/*
 * Holds composable lambdas stored as top-level values: a plain string-to-Text renderer, a
 * ProgressContainer built from a ContentUiState holding "Content", and an EmptyPlaceholder with a
 * fixed title and subtitle.
 */
package com.norbetra.android.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.wire.ContentUiState

internal val contentAsText: @Composable (it: String) -> Unit = @Composable { it ->
    Text(
        text = it
    )
}

internal val progressContainerWithContent: @Composable () -> Unit = @Composable {
    // The content parameter takes contentAsText, a lambda with one String parameter, so it accepts
    // a (String) -> Unit renderer.
    ProgressContainer(ContentUiState("Content"), content = contentAsText)
}

internal val stringAsText: @Composable (String) -> Unit = @Composable { it ->
    Text(text = it)
}

internal val noItemsPlaceholder: @Composable () -> Unit = @Composable {
    EmptyPlaceholder(
        title = SimpleString("No items here"),
        subtitle = SimpleString("There are no items here because you have not added any items. Add items to see items.")
    )
}
