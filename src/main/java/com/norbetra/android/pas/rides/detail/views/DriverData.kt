/*
 * Groups a driver's id, icon, name and optional car, favorite flag, rating and contact numbers.
 */
package com.norbetra.android.pas.rides.detail.views

import com.norbetra.android.core.components.IconSource

internal data class DriverData(
    val driverId: String,
    val icon: IconSource,
    val name: String,
    val car: String?,
    val favorite: Boolean?,
    val rating: String?,
    val contactData: DriverContactData? = null,
)
