/*
 * Holds a preview composable that stacks four MessagesInfoStripe rows in a ColumnScope, one per
 * sample text, using GREEN twice, then DELAYED and WAITING, so each indicator styling shows side
 * by side.
 */
package com.norbetra.android.core.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

public object MessagesInfoStripePreviews {
    internal val messagesInfoStripePreview: @Composable ColumnScope.() -> Unit = {
        MessagesInfoStripe(text = "Driver arriving in 1 minute", indicator = RideStateIndicator.GREEN)
        MessagesInfoStripe(text = "Arrival at 12:21", indicator = RideStateIndicator.GREEN)
        MessagesInfoStripe(text = "Driver delayed", indicator = RideStateIndicator.DELAYED)
        MessagesInfoStripe(text = "Driver is waiting", indicator = RideStateIndicator.WAITING)
    }
}
