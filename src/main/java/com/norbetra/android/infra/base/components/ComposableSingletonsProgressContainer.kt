/*
 * Holds one shared composable lambda that shows an EmptyPlaceholder with a fixed title and message
 * for lists that have no items.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.runtime.Composable
import com.nornera.app.norbetra.common.util.SimpleString

internal object ComposableSingletonsProgressContainer {
    val noItemsPlaceholder: @Composable () -> Unit = {
        EmptyPlaceholder(
            SimpleString("No items here"),
            SimpleString("There are no items here because you have not added any items. Add items to see items."),
        )
    }
}
