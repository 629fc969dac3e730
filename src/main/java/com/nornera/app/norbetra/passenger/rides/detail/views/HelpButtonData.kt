/*
 * Holds a help button's label and the action it runs for a given order id.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

data class HelpButtonData(
    val text: String,
    val onClick: (orderId: String) -> Unit
)
