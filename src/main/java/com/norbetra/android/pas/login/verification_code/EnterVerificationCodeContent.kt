/*
 * Immutable screen state replaced through copy on each update; error holds an inline message,
 * while errorDialog picks which dialog to show, null meaning none.
 */
package com.norbetra.android.pas.login.verification_code

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent

data class EnterVerificationCodeContent(
    val formattedPhoneNumber: String = "",
    val verificationCode: String = "",
    val error: StringHolder? = null,
    val isLoading: Boolean = false,
    val errorDialog: ErrorDialogType? = null
) : MVIContent
