/*
 * Holds a driver's call and SMS numbers; either may be null.
 */
package com.norbetra.android.pas.rides.detail.views

internal data class DriverContactData(
    val phoneNumber: String?,
    val smsPhoneNumber: String?,
)
