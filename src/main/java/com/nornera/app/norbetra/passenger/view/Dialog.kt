/*
 * Closed set of dialog kinds; the server-error one carries a code.
 */
package com.nornera.app.norbetra.passenger.view

sealed class Dialog {
    data object NoInternetDialog : Dialog()
    data class ServerErrorDialog(val code: Int) : Dialog()
}
