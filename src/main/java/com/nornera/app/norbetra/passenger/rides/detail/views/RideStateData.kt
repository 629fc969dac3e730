/*
 * Pairs a ride state's text with an optional error or clickable link label; null means no label.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

data class RideStateData(val text: String, val state: Label? = null) {
    sealed interface Label {
        data class Error(val text: String) : Label

        data class Link(val text: String, val onClick: () -> Unit) : Label
    }
}
