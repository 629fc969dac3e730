/*
 * Holds three preview lambdas for MultiStopText. Each passes its arguments by position: a field
 * value, the placeholder "Input text here...", a plain Modifier and a boolean flag.
 */
package com.norbetra.android.pas.base.route_planner.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambdas of the multi-stop text previews.
internal object `ComposableSingletons$MultiStopTextKt` {

    internal val withValuePreview: @Composable () -> Unit = {
        MultiStopText(
            "Value in the field",
            "Input text here...",
            Modifier,
            true,
        )
    }

    /**
     * This matches withValuePreview except that the field value is an empty string.
     */
    internal val emptyPreview: @Composable () -> Unit = {
        MultiStopText(
            "",
            "Input text here...",
            Modifier,
            true,
        )
    }

    /**
     * Only this preview passes false for the last boolean, and it keeps the same value as
     * withValuePreview.
     */
    internal val disabledPreview: @Composable () -> Unit = {
        MultiStopText(
            "Value in the field",
            "Input text here...",
            Modifier,
            false,
        )
    }
}
