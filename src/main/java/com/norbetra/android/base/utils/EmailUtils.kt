/*
 * Opens an app chooser for composing an email with the given recipients, subject and body. The
 * MailParams overload converts its recipient list to an array and delegates to the other overload.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.Logger

fun openMailClient(context: Context, params: MailParams) {
    openMailClient(context, params.recipients.toTypedArray(), params.subject, params.body)
}

fun openMailClient(
    context: Context,
    recipients: Array<String>,
    subject: String?,
    body: String?,
) {
    val errorMessage = "Open email client failed"
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A mailto: URI with ACTION_SENDTO limits the chooser to apps that handle email.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        val chooserIntent = Intent.createChooser(intent, context.getString(R.string.common_send_email_chooser_title))
        // NEW_TASK lets the chooser start from a context that is not an Activity.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooserIntent)
    } catch (e: Throwable) {
        Logger.unlikelyError(errorMessage, e)
    }
}
