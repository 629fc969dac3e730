/*
 * Shows a non-dismissable alert for a card that failed order validation, offering to switch the
 * payer to cash or to open the add-card dialog. The model's card status picks the texts, and its
 * payer id goes to whichever action is tapped.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.norbetra.android.pas.feature.order.validation.BaseReason
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PaymentType
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class InvalidCardDialogFactory @Inject constructor(
    private val payersRamlAdapter: PayersRamlAdapter,
) {

    fun showDialog(
        context: Context,
        model: BaseReason.InvalidCard.UiModel,
        fragmentManager: FragmentManager,
    ) {

        // Only NOT_AUTHORIZED gets its own texts; every other status, expired or not, falls to the
        // expired title and message.
        val (titleRes, messageRes) = when (model.status) {
            CardStatus.NOT_AUTHORIZED -> Pair(
                R.string.invalid_card_not_authorized_title,
                R.string.invalid_card_not_authorized_message
            )
            else -> Pair(R.string.invalid_card_expired_title, R.string.invalid_card_expired_message)
        }

        AlertDialog.Builder(context).apply {
            // Switches this payer's payment type to CASH through the adapter, then closes the
            // alert.
            setNegativeButton(R.string.invalid_card_pay_with_cash) { dialog, _ ->
                payersRamlAdapter.changePaymentType(PaymentType.CASH, model.payerId)
                dialog.cancel()
            }
            setPositiveButton(R.string.invalid_card_update_card) { dialog, _ ->
                dialog.cancel()
                AddPaymentCardDialog.createInstance(model.payerId, null).show(fragmentManager, AddPaymentCardDialog.TAG)
            }
            setTitle(titleRes)
            setMessage(messageRes)
            // Back press and outside taps can't close it, so the user must choose one of the two
            // buttons.
            setCancelable(false)
            show()
        }
    }
}
