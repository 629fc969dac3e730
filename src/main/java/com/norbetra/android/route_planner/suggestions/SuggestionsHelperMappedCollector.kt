/*
 * Turns each value from an upstream flow into SuggestionsListData and passes it to the downstream
 * collector, reading the helper's pin-shortcut support flag again on every emission.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.places.SuggestionsData
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionsListData
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionsHelperMappedCollector<T>(
    private val collector: FlowCollector<SuggestionsListData>,
    private val helper: SuggestionsHelper,
) : FlowCollector<T> {

    /**
     * Every value must be a SuggestionsData at runtime, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as SuggestionsData).toSuggestionsListData(
                helper.isRequestPinShortcutSupported,
                true,
            ),
        )
    }
}
