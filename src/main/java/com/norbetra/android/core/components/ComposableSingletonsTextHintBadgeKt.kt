/*
 * Shows TextHintBadge once with previouslyUsed false and once with it true, stacked in a
 * ColumnScope with click handlers that do nothing.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val textHintBadges: @Composable ColumnScope.() -> Unit = {
    TextHintBadge(
        text = "take a hint",
        previouslyUsed = false,
        onClick = {}
    )
    TextHintBadge(
        text = "took a hint",
        previouslyUsed = true,
        onClick = {}
    )
}
