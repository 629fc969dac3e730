/*
 * Supplies a single sample broadcast model to Compose previews. The sample has a countdown status
 * ending twenty seconds after creation, six copies of the same offer, an empty cancel-order list,
 * and offers marked as showable.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import com.norbetra.android.core.previewdata.PreviewData as CorePreviewData

private class PreviewProvider : PreviewParameterProvider<BroadcastState.BroadcastModel> {
    /**
     * The countdown end is read once from the system clock when the provider is constructed, not
     * on each preview render. A preview drawn later therefore shows less time left, floored at
     * zero.
     */
    override val values: Sequence<BroadcastState.BroadcastModel> = sequenceOf(
        BroadcastState.BroadcastModel(
            searchingDriversMessage = "Select your driver".asStringHolder(),
            endCountDown = BroadcastState.BroadcastInfo(
                BroadcastState.BroadcastInfo.Status.CountDown(
                    "Offers will expire in".asStringHolder(),
                    Clock.System.now() + 20.seconds,
                ),
                BroadcastState.BroadcastInfo.NotificationData.Allowed,
                true,
                true,
            ),
            items = List(6) { PreviewData.normalOffer }.toImmutableList(),
            cancelOrder = CancelOrderScreenData(false, emptyList(), 0),
            canShowOffers = true,
            isMarked = false,
            promisedTip = CorePreviewData.PROMISED_TIP,
        )
    )

}
