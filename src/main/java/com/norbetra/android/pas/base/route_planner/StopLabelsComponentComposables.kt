package com.norbetra.android.pas.base.route_planner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewTest() {
    // Only the second item is enabled, so both label states render together.
    StopLabelsView(
        stopLabels = listOf(
            StopLabelItem(stopLabel = StopLabel.Text("A"), enabled = false),
            StopLabelItem(stopLabel = StopLabel.Text("B"), enabled = true),
        ),
    )
}
