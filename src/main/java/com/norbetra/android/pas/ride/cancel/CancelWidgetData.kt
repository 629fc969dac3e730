/*
 * Carries a cancel prompt, its reason choices and the callback run with the chosen reason.
 */
package com.norbetra.android.pas.ride.cancel

data class CancelWidgetData(
    val message: String,
    val reasons: List<CancelReason>,
    val onCancel: (reason: CancelReason, comment: String?) -> Unit,
)
