/*
 * Closed set of dialog errors; ServerError carries a code, Outage a description.
 */
package com.nornera.app.norbetra.passenger.home

sealed class ErrorDialog {
    data object NoInternet : ErrorDialog()
    data class ServerError(val code: Int) : ErrorDialog()
    data class Outage(val description: String) : ErrorDialog()
}
