/*
 * Holds one contact's display values: an Int title, a name, and an optional phone and note.
 */
package com.norbetra.android.pas.rides.detail.views

data class OtherPersonViewData(
    val title: Int,
    val name: String,
    val phoneNumber: String?,
    val noteForDriver: String?,
)
