/*
 * Defines the state and actions of the waiting tip dialog. The state is a StateFlow of
 * UiModel-wrapped UiData holding the tip options, totals, button state and an optional payment
 * error. Callbacks cover choosing a tip, sending it and dismissing the error.
 */
package com.norbetra.android.pas.ride.waiting_tip

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.Money

import kotlinx.coroutines.flow.StateFlow

public interface WaitingTipDialogContract {

    public val data: StateFlow<UiModel<UiData>>

    public data class UiData(
        val tippingCases: List<String>,
        val tipTitle: String,
        val buttonData: ButtonData,
        val tips: List<TipOption>,

        val maxTipAmount: Money,
        val tipPaymentError: SendTipErrorDialogData? = null,
        val totalTip: String? = null,
        val tipHint: String? = null,
    )

    public fun onTipClicked(tip: TipOption)
    public fun hideTipPaymentError()

    /**
     * Holds the label and enabled state of the send button.
     */
    public data class ButtonData(val text: String, val enabled: Boolean)

    public fun onSendClicked()
}
