package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$SuggestionsListScreenKt` {
    /**
     * Preview data with an empty event callback, so nothing reacts to input.
     */
    internal val suggestionsListScreenPreview: @Composable () -> Unit = {
        SuggestionsListScreen(previewData, {})
    }

    /**
     * Both input entries pass the same preview data and discard every event.
     */
    internal val `lambda$168438786`: @Composable () -> Unit = {
        InputComponent(
            state = previewData,
            onEvent = {},
        )
    }

    internal val `lambda$_160975374`: @Composable () -> Unit = {
        InputComponent(
            state = previewData,
            onEvent = {},
        )
    }
}
