/*
 * Forwards each emitted Google Pay error into the view model's state by copying it into
 * googlePayError.
 */
package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.google_pay.GooglePayError
import kotlinx.coroutines.flow.FlowCollector

internal class GooglePayErrorCollector(
    private val model: PayerProfilesViewModel,
) : FlowCollector<GooglePayError> {
    override suspend fun emit(value: GooglePayError) {
        model.updateState { copy(googlePayError = value) }
    }
}
