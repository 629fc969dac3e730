/*
 * Adds a dial button to a notification builder that opens the phone dialer with a given number.
 * The JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("PasNotificatorImplKt")

package com.nornera.app.norbetra.passenger.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.utils.createPendingIntentForActivity

fun NotificationCompat.Builder.addCallAction(
    phoneNumber: String,
    context: Context
) {
    // A blank number leaves the builder without an action.
    if (phoneNumber.isBlank()) {
        return
    }
    // ACTION_DIAL only fills in the dialer and places no call. Encoding keeps characters such as
    // "#" from being read as part of the URI syntax.
    val callIntent = Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:${Uri.encode(phoneNumber)}"),
    )
    val pendingCallIntent = context.createPendingIntentForActivity(callIntent)
    addAction(
        R.drawable.ic_call_white,
        context.getString(R.string.call_taxi),
        pendingCallIntent
    )
}
