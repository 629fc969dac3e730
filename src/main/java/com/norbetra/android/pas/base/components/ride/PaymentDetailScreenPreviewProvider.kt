package com.norbetra.android.pas.base.components.ride

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.basepas.R
import com.norbetra.android.pas.base.previewdata.PreviewData
import com.norbetra.android.pas_open_api.models.RidePriceInfo
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

/**
 * Yields a single pair, so each preview using this provider renders once; being internal, it is
 * usable by the previews in other files of this module.
 */
internal class PaymentDetailScreenPreviewProvider : PreviewParameterProvider<Pair<Int, RidePriceInfo>> {

    override val values: Sequence<Pair<Int, RidePriceInfo>> = sequence {
        yield(R.string.inride_price_detail to PreviewData.RIDE_PRICE_INFO)
    }
}
