/*
 * Supplies Compose previews with one sample of each RatingTipsWidgetState variant, so every branch
 * of the widget can be rendered without real data.
 */
package com.norbetra.android.pas_ride_feedback.component.tips

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.core.components.tips.previewTipOptions
import com.norbetra.android.core.previewdata.toMoney

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal class TipsWidgetDataPreviewProvider : PreviewParameterProvider<RatingTipsWidgetState> {

    /**
     * The sequence is built lazily with yield, so samples appear in the order Expired,
     * AlreadyGiven, Enabled.
     */
    override val values: Sequence<RatingTipsWidgetState> = sequence {
        yield(RatingTipsWidgetState.Expired(period = 24.toDuration(DurationUnit.HOURS)))
        yield(RatingTipsWidgetState.AlreadyGiven(driverName = "Karel N.", givenTip = 100.toMoney()))
        // This Enabled sample sets all three Boolean flags to true and uses the shared
        // previewTipOptions list, with maxTipAmount at 5000.toMoney().
        yield(
            RatingTipsWidgetState.Enabled(
                items = previewTipOptions,
                maxTipAmount = 5000.toMoney(),
                defaultTipApplied = true,
                showSaveAsDefaultTip = true,
                hasBusinessProfile = true,
            )
        )
    }
}
