/*
 * Feeds Compose previews sample stop label arrays: none, one, two and six texts, an icon between
 * texts, and a lone icon.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.components.IconSource

internal class PreviewParamsProvider : PreviewParameterProvider<Array<StopLabel>> {

    /**
     * Each array yields one preview; the six-label case maps every character of the string to its
     * own text label.
     */
    override val values: Sequence<Array<StopLabel>> = sequenceOf(
            emptyArray(),
            arrayOf(StopLabel.Text("A")),
            arrayOf(StopLabel.Text("A"), StopLabel.Text("B")),
            "ABCDEF".map { StopLabel.Text(it.toString()) }.toTypedArray(),
            arrayOf(StopLabel.Text("A"), StopLabel.Icon(IconSource.Res(R.drawable.ic_home)), StopLabel.Text("C")),
            arrayOf(StopLabel.Text("A"), StopLabel.Text("B")),
            arrayOf(StopLabel.Icon(IconSource.Res(R.drawable.ic_home))),
    )
}
