/*
 * Its one view command, ShowToast, carries a StringHolder for the payer profiles screen to show.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface PayerProfilesCommand : ViewCommand {
    data class ShowToast(val stringHolder: StringHolder) : PayerProfilesCommand
}
