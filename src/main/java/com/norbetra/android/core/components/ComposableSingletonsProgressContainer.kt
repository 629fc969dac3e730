package com.norbetra.android.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.wire.ContentUiState

internal val lambda1298387404: @Composable (it: String) -> Unit = @Composable { it ->
    Text(
        text = it
    )
}

internal val lambda13421365: @Composable () -> Unit = @Composable {
    // ContentUiState carries "Content". The content lambda receives that string and shows it as
    // plain text.
    ProgressContainer(ContentUiState("Content"), content = lambda1298387404)
}

internal val lambda1004675807: @Composable (String) -> Unit = @Composable { it ->
    Text(text = it)
}

internal val lambda1111276617: @Composable () -> Unit = @Composable {
    // Both texts are fixed strings wrapped in SimpleString, the type EmptyPlaceholder takes.
    EmptyPlaceholder(
        title = SimpleString("No items here"),
        subtitle = SimpleString("There are no items here because you have not added any items. Add items to see items.")
    )
}
