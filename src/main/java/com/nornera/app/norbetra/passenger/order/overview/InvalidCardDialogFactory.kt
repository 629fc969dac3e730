/*
 * Shows a non-cancelable alert for a payment card that cannot be used, with the title and message
 * chosen by the card status. The negative button switches the payment type to "CASH" through the
 * injected PaymentTypeChanger. The positive button opens the add-card dialog for the payer. One
 * instance is shared per passenger graph scope.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.norbetra.android.open_api.generated.models.CardStatus

import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class InvalidCardDialogFactory @Inject constructor (
    private val mPaymentTypeChanger: PaymentTypeChanger
) {

    fun showDialog(context: Context, model: UiModel, fragmentManager: FragmentManager) {
        // Only NOT_AUTHORIZED has its own texts. Every other status uses the expired-card texts.
        val messageRes: Pair<Int, Int> = when (model.status) {
            CardStatus.NOT_AUTHORIZED -> Pair(
                R.string.invalid_card_not_authorized_title,
                R.string.invalid_card_not_authorized_message
            )
            else -> Pair(
                R.string.invalid_card_expired_title,
                R.string.invalid_card_expired_message
            )
        }

        AlertDialog.Builder(context)
            .setNegativeButton(R.string.invalid_card_pay_with_cash) { dialogInterface: DialogInterface?, _: Int ->
                mPaymentTypeChanger.changePaymentType("CASH")
                dialogInterface?.cancel()
            }.setPositiveButton(R.string.invalid_card_update_card) { dialogInterface: DialogInterface?, _: Int ->
                dialogInterface?.cancel()
                AddPaymentCardDialog.createInstance(model.payerId, null).show(fragmentManager, AddPaymentCardDialog.TAG)
            }
            .setTitle(messageRes.first)
            .setMessage(messageRes.second)
            .setCancelable(false)
            .show()
    }

    data class UiModel(
        val payerId: String,
        val status: CardStatus
    )
}
