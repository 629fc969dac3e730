/*
 * Closed set of menu entries: share with a URL, or cancel.
 */
package com.norbetra.android.pas.rides.detail.domain

internal sealed interface MenuItem {

    data class Share(
        val url: String,
    ) : MenuItem

    object Cancel : MenuItem
}
