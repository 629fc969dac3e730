/*
 * Supplies arrays of stop labels to Compose previews, one preview for each array in labels.
 */
package com.norbetra.android.core.route_planner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource

internal class PreviewParamsProvider : PreviewParameterProvider<Array<StopLabel>> {
    /**
     * The cases cover no labels, one, two and six text labels, an icon between two texts, and a
     * lone icon. The two-label case appears twice.
     */
    private val labels: Array<Array<StopLabel>> = arrayOf(
        emptyArray(),
        arrayOf(StopLabel.Text("A")),
        arrayOf(StopLabel.Text("A"), StopLabel.Text("B")),
        "ABCDEF".map<StopLabel> { StopLabel.Text(it.toString()) }.toTypedArray(),
        arrayOf(StopLabel.Text("A"), StopLabel.Icon(IconSource.Res(R.drawable.ic_home)), StopLabel.Text("C")),
        arrayOf(StopLabel.Text("A"), StopLabel.Text("B")),
        arrayOf(StopLabel.Icon(IconSource.Res(R.drawable.ic_home))),
    )
    /**
     * Exposes each array once, in declaration order, seven in all.
     */
    override val values: Sequence<Array<StopLabel>> = labels.asSequence()
}
