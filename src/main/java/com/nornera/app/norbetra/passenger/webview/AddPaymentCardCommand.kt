/*
 * A sealed set of view commands for the add-payment-card screen, with one Close case.
 */
package com.nornera.app.norbetra.passenger.webview

import com.norbetra.android.core.mvi.ViewCommand

sealed interface AddPaymentCardCommand : ViewCommand {
    data object Close : AddPaymentCardCommand
}
