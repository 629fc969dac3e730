/*
 * Groups nullable call and SMS numbers with an orderer flag.
 */
package com.norbetra.android.pas.rides.detail

internal data class DriverContactSheetState(
    val phoneNumber: String?,
    val smsPhoneNumber: String?,
    val isOrderer: Boolean
)
