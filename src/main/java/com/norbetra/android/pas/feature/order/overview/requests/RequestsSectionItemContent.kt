/*
 * Renders one row of the requests list by index. It passes the first two components of the
 * RequestData at that index, plus the enabled flag and event callback, into SpecialRequestRow.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class RequestsSectionItemContent(
    private val items: List<RequestData>,
    private val isEnabledWhenUnselected: Boolean,
    private val onEvent: (OrderOverviewEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here, so callers must keep the index within the same list
        // that was given.
        val (info, isChecked) = items[index]
        SpecialRequestRow(
            info = info,
            isChecked = isChecked,
            isEnabledWhenUnselected = isEnabledWhenUnselected,
            onEvent = onEvent
        )
    }
}
