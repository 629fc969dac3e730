/*
 * Carries a tip-sending error dialog's title and an optional body.
 */
package com.norbetra.android.pas.ride.waiting_tip

import com.norbetra.android.core.StringHolder

data class SendTipErrorDialogData(
    val title: StringHolder,
    val body: StringHolder?,
)
