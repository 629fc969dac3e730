/*
 * Holds what OtherPersonView needs, and the phone and note may be null.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.annotation.StringRes

data class OtherPersonViewData(
    @StringRes val title: Int,
    val name: String,
    val phoneNumber: String?,
    val noteForDriver: String?,
)
