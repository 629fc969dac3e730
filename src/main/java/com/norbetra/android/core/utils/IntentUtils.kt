/*
 * Starts outside activities for calling, texting, emailing and opening the store listing. The
 * phone and SMS paths return early on an empty number, URI-encode it and set
 * FLAG_ACTIVITY_NEW_TASK so a non-activity context can start them. A missing handler is logged
 * instead of thrown, except on the store's web fallback.
 */
package com.norbetra.android.core.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.Logger

public const val PHONE_PREFIX: String = "tel:"
private const val SMS_PREFIX: String = "sms:"

public fun startPhoneIntent(context: Context, phoneNumber: String, origin: String) {
    if (phoneNumber.isEmpty()) {
        Logger.logcat("Empty phone number from $origin", "utils")
        return
    }
    try {
        // With CALL_PHONE granted, ACTION_CALL places the call at once; otherwise ACTION_DIAL only
        // opens the dialer with the number filled in.
        val action = if (context.isGranted(Manifest.permission.CALL_PHONE)) {
            Intent.ACTION_CALL
        } else {
            Intent.ACTION_DIAL
        }
        // Encoding stops characters such as '+' or '#' from being read as URI syntax; "+1 555"
        // becomes tel:%2B1%20555.
        val intent = Intent(action, "$PHONE_PREFIX${Uri.encode(phoneNumber)}".toUri())
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        context.startActivity(intent)

        // Runs only after startActivity returns, so a failed launch leaves no info entry.
        Logger.info(
            "startPhoneIntent",
            mapOf(
                "phoneNumber" to phoneNumber,
                "origin" to origin,
                "action" to action,
            ),
        )
    } catch (e: ActivityNotFoundException) {
        Logger.unlikelyError("ActivityNotFoundException for call", e)
    }
}

public fun startSmsIntent(context: Context, phoneNumber: String, origin: String) {
    if (phoneNumber.isEmpty()) {
        Logger.logcat("Empty phone number from $origin", "utils")
        return
    }
    try {
        // ACTION_SENDTO with an sms: URI lets only messaging apps handle it.
        val intent = Intent(Intent.ACTION_SENDTO, "$SMS_PREFIX${Uri.encode(phoneNumber)}".toUri())
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        context.startActivity(intent)

        Logger.info(
            "startSmsIntent",
            mapOf(
                "phoneNumber" to phoneNumber,
                "origin" to origin,
            ),
        )
    } catch (e: ActivityNotFoundException) {
        Logger.unlikelyError("ActivityNotFoundException for SMS", e)
    }
}

public fun openMailClient(context: Context, params: MailParams) {
    openMailClient(context, params.recipients.toTypedArray(), params.subject, params.body)
}

public fun openMailClient(
    context: Context,
    recipients: Array<String>,
    subject: String?,
    body: String?,
) {
    // runCatching catches any throwable, not only ActivityNotFoundException, and logs it.
    runCatching {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: data with ACTION_SENDTO limits handlers to email apps, while
            // recipients, subject and body travel as extras; a null subject or body is put as a
            // null extra.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // The chooser is the intent actually started, so it carries the new-task flag rather than
        // the inner mail intent.
        val chooser = Intent.createChooser(intent, context.getString(R.string.common_send_email_chooser_title))
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        context.startActivity(chooser)
    }.onFailure {
        Logger.unlikelyError("Open email client failed", it)
    }
}

/**
 * Opens Google Play Store application page.
 *
 * The appId is taken from the context package name, with the ".test" suffix removed.
 *
 * Fallback option is to open a web page.
 */
public fun openPlayStore(context: Context) {
    val appId = context.packageName.removeSuffix(".test")
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=$appId".toUri(),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    } catch (e: ActivityNotFoundException) {
        // This fallback has no try, so if no app can view the web link the exception reaches the
        // caller.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "http://play.google.com/store/apps/details?id=$appId".toUri(),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
