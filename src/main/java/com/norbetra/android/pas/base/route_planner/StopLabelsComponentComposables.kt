package com.norbetra.android.pas.base.route_planner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewTest() {
    // Only the second item is selected, so both label states render together.
    StopLabelsView(
        items = listOf(
            StopLabelItem(text = StopLabel.Text("A"), selected = false),
            StopLabelItem(text = StopLabel.Text("B"), selected = true),
        ),
    )
}
