/*
 * Pairs a ride state text with an optional label, which is either a clickable link or an error
 * message.
 */
package com.norbetra.android.pas.rides.detail.views

data class RideStateData(val text: String, val state: Label? = null) {

    sealed interface Label {
        data class Link(val text: String, val onClick: () -> Unit) : Label
        data class Error(val text: String) : Label
    }
}
