/*
 * Supplies sample broadcast data to Compose previews. The preview tooling reads the values
 * sequence and renders one preview per element, so this single-element sequence yields exactly one
 * preview. That preview has a countdown status, six identical normal offers, empty cancel-screen
 * data, the tier fallback info, a disabled cancel action and a promised tip.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.previewdata.PreviewData as CorePreviewData
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CancelOrderScreenData
import com.norbetra.android.pas.broadcast.screens.broadcast.components.PreviewData
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.collections.immutable.toImmutableList

internal class PreviewProvider : PreviewParameterProvider<BroadcastState.BroadcastModel> {
    /**
     * The opt-in is needed because kotlin.time.Clock is experimental. The values property is built
     * once when the provider is created, so the countdown deadline is fixed at that moment plus 20
     * seconds.
     */
    @OptIn(ExperimentalTime::class)
    override val values: Sequence<BroadcastState.BroadcastModel> =
        sequenceOf(
            BroadcastState.BroadcastModel(
                title = "Select your driver".asStringHolder(),
                broadcastInfo = BroadcastState.BroadcastInfo(
                    status = BroadcastState.BroadcastInfo.Status.CountDown(
                        "Offers will expire in".asStringHolder(),
                        Clock.System.now() + 20.seconds,
                    ),
                    notificationData = BroadcastState.BroadcastInfo.NotificationData.Allowed,
                    showContinuousInfo = true,
                    showPayingDisclaimer = true,
                ),
                offers = List(6) { PreviewData.normalOffer }.toImmutableList(),
                cancelOrderScreenData = CancelOrderScreenData(),
                showTierFallbackInfo = true,
                cancelEnabled = false,
                promisedTip = CorePreviewData.PROMISED_TIP,
            )
        )
}
