/*
 * Feeds the badge preview four inputs: taxi and delivery, each with and without another person's
 * name. Together these cover every label shape the badge can build.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.previewdata.PreviewData
import kotlin.sequences.sequence

class RideTypeBadgeDataPreviewProvider : PreviewParameterProvider<RideTypeBadgeData> {
    /**
     * The sequence is lazy and yields its items in order, so the previews appear in this order.
     */
    override val values = sequence {
        yield(
            RideTypeBadgeData(
                type = PreviewData.RIDE_TYPE_TAXI,
                otherPersonName = null
            )
        )
        yield(
            RideTypeBadgeData(
                type = PreviewData.RIDE_TYPE_TAXI,
                otherPersonName = "OtherPerson"
            )
        )
        yield(
            RideTypeBadgeData(
                type = PreviewData.RIDE_TYPE_DELIVERY,
                otherPersonName = null
            )
        )
        yield(
            RideTypeBadgeData(
                type = PreviewData.RIDE_TYPE_DELIVERY,
                otherPersonName = "OtherPerson"
            )
        )
    }
}
