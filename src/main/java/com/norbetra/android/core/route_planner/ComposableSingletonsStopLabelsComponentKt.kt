/*
 * Holds a composable lambda that shows StopLabelsView with two text labels, the first not
 * completed and the second completed.
 */
package com.norbetra.android.core.route_planner

import androidx.compose.runtime.Composable

object `ComposableSingletons$StopLabelsComponentKt` {
    internal val stopLabels: @Composable () -> Unit = {
        StopLabelsView(
            labels = listOf(
                StopLabelItem(label = StopLabel.Text(text = "A"), isCompleted = false),
                StopLabelItem(label = StopLabel.Text(text = "B"), isCompleted = true),
            ),
        )
    }
}
