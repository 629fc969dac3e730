/*
 * Builds a pointer handler: each tap scrolls the list to its top and reports the header click.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun headerTapHandler(
    scope: CoroutineScope,
    onHeaderClicked: () -> Unit,
    scrollState: LazyListState,
): PointerInputEventHandler =
    PointerInputEventHandler {
        // The scroll runs in the given scope, so the callback fires without waiting for the
        // animation.
        detectTapGestures(
            onTap = {
                scope.launch { scrollState.animateScrollToItem(0) }
                onHeaderClicked()
            }
        )
    }
