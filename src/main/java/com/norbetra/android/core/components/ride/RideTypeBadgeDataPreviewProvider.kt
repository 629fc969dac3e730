/*
 * Supplies four preview inputs for RideTypeBadge: the taxi and delivery ride types from
 * PreviewData, each once without and once with a sample name.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.previewdata.PreviewData
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal class RideTypeBadgeDataPreviewProvider : PreviewParameterProvider<RideTypeBadgeData> {
    override val values: Sequence<RideTypeBadgeData> =
        sequence {
            yield(RideTypeBadgeData(PreviewData.RIDE_TYPE_TAXI, null))
            // With a name, the badge label gains a middle dot and this name after the type text.
            yield(RideTypeBadgeData(PreviewData.RIDE_TYPE_TAXI, "OtherPerson"))
            yield(RideTypeBadgeData(PreviewData.RIDE_TYPE_DELIVERY, null))
            yield(RideTypeBadgeData(PreviewData.RIDE_TYPE_DELIVERY, "OtherPerson"))
        }
}
