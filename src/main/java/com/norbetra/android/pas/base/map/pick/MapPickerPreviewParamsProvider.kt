/*
 * Supplies Compose previews with one sample of each picker content type: a text label, a rounded
 * home vector and a drawable resource.
 */
package com.norbetra.android.pas.base.map.pick

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.basepas.R
import kotlin.sequences.Sequence

internal class MapPickerPreviewParamsProvider : PreviewParameterProvider<MapPickerContract.Type> {

    /**
     * Built lazily; the tooling renders one preview per yielded value, three in all.
     */
    override val values: Sequence<MapPickerContract.Type> = sequence {
        yield(MapPickerContract.Type.Text("A"))
        yield(MapPickerContract.Type.IconVector(Icons.Rounded.Home))
        yield(MapPickerContract.Type.IconRes(R.drawable.ic_work))
    }
}
