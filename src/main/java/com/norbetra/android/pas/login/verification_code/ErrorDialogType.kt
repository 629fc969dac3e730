/*
 * Selects the error dialog the screen shows; UnknownError also records whether the device was
 * connected.
 */
package com.norbetra.android.pas.login.verification_code

sealed class ErrorDialogType {
    data class UnknownError(val connected: Boolean) : ErrorDialogType()
    data object PhoneValidationLimitExceeded : ErrorDialogType()
    data object CodeExpired : ErrorDialogType()
}
