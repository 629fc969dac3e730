/*
 * Supplies preview parameters for the payment detail screen: one pair of the in-ride price detail
 * title resource and sample ride price info.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.RidePriceInfo

internal class PaymentDetailScreenPreviewProvider : PreviewParameterProvider<Pair<Int, RidePriceInfo>> {
    override val values: Sequence<Pair<Int, RidePriceInfo>> = sequence {
        yield(R.string.inride_price_detail to PreviewData.RIDE_PRICE_INFO)
    }
}
