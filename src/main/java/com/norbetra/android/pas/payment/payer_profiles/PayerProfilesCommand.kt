/*
 * Defines the view commands for the payer profiles screen, such as showing a toast built from a
 * StringHolder.
 */
package com.norbetra.android.pas.payment.payer_profiles

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface PayerProfilesCommand : ViewCommand {
    data class ShowToast(val stringHolder: StringHolder) : PayerProfilesCommand
}
