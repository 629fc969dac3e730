/*
 * Adds a lazy-list item only when the value is non-null, and passes that non-null value to the
 * item's content.
 */
package com.norbetra.android.core.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T> LazyListScope.optionalItem(
    item: T?,
    key: Any? = null,
    content: @Composable LazyItemScope.(T) -> Unit
) {
    if (item != null) {
        item(key) {
            content(item)
        }
    }
}
