/*
 * Commands sent to the add-card view; Close is the only one.
 */
package com.norbetra.android.pas.payment.payer_profiles.add_card

import com.norbetra.android.core.mvi.ViewCommand

sealed interface AddPaymentCardCommand : ViewCommand {

    data object Close : AddPaymentCardCommand
}
