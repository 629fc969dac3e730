package com.norbetra.android.pas.login

import com.norbetra.android.core.model.LanguageResources

/**
 * Login dialog errors: a server error code, an outage description, or no internet.
 */
sealed class LoginErrorDialog {
    data class ServerError(val code: Int) : LoginErrorDialog()

    data class Outage(val description: LanguageResources) : LoginErrorDialog()

    data object NoInternet : LoginErrorDialog()
}
