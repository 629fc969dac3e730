/*
 * Opens the device mail app with a feedback message to the configured customer support address,
 * putting the user id, an optional ride id and the app version in the body.
 */
package com.nornera.app.norbetra.passenger.feedback

import android.content.Context
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.utils.MailParams
import com.norbetra.android.core.utils.openMailClient
import dev.zacsweers.metro.Inject

@Inject
class FeedbackHelperImpl(
    private val pasConfigClient: PasConfigClient,
    private val versionProvider: VersionProvider,
) : FeedbackHelper {

    override fun openMailClientForFeedback(
        context: Context,
        title: String,
        userId: String?,
        rideId: String?,
    ) {
        // A null userId is still written and appears as the text "null"; the RideId line is added
        // only when a ride id is given.
        val body = buildString {
            append("UserId: $userId\n")
            if (rideId != null) append("RideId: $rideId\n")
            append("Version: ${versionProvider.versionName}\n\n\n")
        }
        // If no support email is configured, nothing happens and no mail app opens; otherwise the
        // subject is the fixed app prefix followed by the title.
        pasConfigClient.customerSupportEmail?.let {
            openMailClient(
                context,
                MailParams(
                    listOf(it),
                    "Norbetra (Android) $title",
                    body,
                ),
            )
        }
    }

}
