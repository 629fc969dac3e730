/*
 * Supplies Compose previews with one sample of each map picker marker type, in this order: a text
 * label, a vector icon and a drawable resource.
 */
package com.norbetra.android.core.map.pick

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.R
import kotlin.sequences.sequence

internal class MapPickerPreviewParamsProvider : PreviewParameterProvider<MapPickerContract.Type> {
    override val values =
        sequence {
            yield(MapPickerContract.Type.Text("A"))
            yield(MapPickerContract.Type.IconVector(Icons.Rounded.Home))
            yield(MapPickerContract.Type.IconRes(R.drawable.ic_work))
        }
}
