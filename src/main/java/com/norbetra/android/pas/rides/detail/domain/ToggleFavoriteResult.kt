/*
 * Holds the string resource id of the toast shown after a favorite driver is toggled.
 */
package com.norbetra.android.pas.rides.detail.domain

data class ToggleFavoriteResult(
    val toastMessageRes: Int,
)
