/*
 * Describes what a ride alert dialog reads and calls: a state flow of nullable dialog data and a
 * dismiss callback.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import kotlinx.coroutines.flow.StateFlow

interface RideAlertDialogContract {
    val data: StateFlow<UiData?>

    fun onDismiss()

    data class ButtonData(
        val text: String,
        val onClick: () -> Unit,
    )

    /**
     * Both buttons default to null, so a dialog built from only a title and message has no
     * buttons.
     */
    data class UiData(
        val title: String,
        val message: String?,
        val confirmButton: ButtonData? = null,
        val neutralButton: ButtonData? = null,
    )
}
