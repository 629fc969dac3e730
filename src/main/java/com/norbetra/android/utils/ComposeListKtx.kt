package com.norbetra.android.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Adds an item if the item is not null.
 */
fun <T> LazyListScope.optionalItem(
    item: T?,
    key: Any? = null,
    content: @Composable (LazyItemScope.(T) -> Unit),
) {
    // A null item emits no list entry, so its key is never registered.
    if (item != null) {
        item(key) {
            content(item)
        }
    }
}
