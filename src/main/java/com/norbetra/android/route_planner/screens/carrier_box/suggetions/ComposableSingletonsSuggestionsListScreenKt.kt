/*
 * Holds preview composables for the suggestions list screen and its input component, each fed
 * previewData with empty event handlers so interaction does nothing.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import androidx.compose.runtime.Composable

object `ComposableSingletons$SuggestionsListScreenKt` {
    internal val suggestionsListScreenPreview: @Composable () -> Unit = {
        SuggestionsListScreen(previewData, {})
    }

    internal val firstInputComponentPreview: @Composable () -> Unit = {
        InputComponent(
            state = previewData,
            onEvent = {},
        )
    }

    /**
     * Renders the same state and handler as the first input preview.
     */
    internal val secondInputComponentPreview: @Composable () -> Unit = {
        InputComponent(
            state = previewData,
            onEvent = {},
        )
    }
}
