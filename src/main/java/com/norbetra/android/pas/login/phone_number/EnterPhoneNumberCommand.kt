/*
 * Closes the set of ViewCommand variants to two singletons, so an exhaustive when needs no else
 * branch.
 */
package com.norbetra.android.pas.login.phone_number

import com.norbetra.android.core.mvi.ViewCommand

sealed class EnterPhoneNumberCommand : ViewCommand {

    data object FocusPhoneInput : EnterPhoneNumberCommand()
    data object StartPhoneNumberPicker : EnterPhoneNumberCommand()

}
