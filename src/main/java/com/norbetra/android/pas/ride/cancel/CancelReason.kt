/*
 * Pairs a cancel reason's id with the string resource that labels it.
 */
package com.norbetra.android.pas.ride.cancel

import androidx.annotation.StringRes

data class CancelReason(
    val id: String,
    @param:StringRes val labelResId: Int,
)
