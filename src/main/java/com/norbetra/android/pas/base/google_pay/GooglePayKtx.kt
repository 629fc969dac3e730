/*
 * Wraps three interactions with one wallet package: checking that it is installed, opening it, and
 * sending the user to its Play Store listing. When no activity can be started, the two launch
 * helpers configure and show the caller's AlertDialogHandler with a title, message and OK button.
 * If that handler is null, they show a short Toast of the title instead. The listing helper tries
 * the market scheme first, then the https store page, and shows that message only when both fail.
 */
package com.norbetra.android.pas.base.google_pay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.norbetra.android.basepas.R
import com.norbetra.android.core.dialog.AlertDialogHandler

object GooglePayKtx {

    private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"

    /**
     * Any Throwable counts as not installed, such as NameNotFoundException for an absent package;
     * flag 0 requests no extra package details.
     */
    fun isGoogleWalletInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(GOOGLE_PAY_PACKAGE, 0)
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Only ActivityNotFoundException from the market attempt triggers the https fallback; any
     * Throwable from that second attempt ends in the user message.
     */
    fun openGoogleWalletPlayStoreListing(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$GOOGLE_PAY_PACKAGE")
                )
            )
        } catch (_: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_PAY_PACKAGE")
                    )
                )
            } catch (_: Throwable) {
                if (alertDialogHandler != null) {
                    // The handler's config is replaced before show, so the dialog always carries
                    // this listing-failure text.
                    alertDialogHandler.config = AlertDialogHandler.Config(
                        title = context.getString(R.string.google_pay_wallet_listing_redirect_failed_title),
                        text = context.getString(R.string.google_pay_wallet_listing_redirect_failed_message),
                        cancelable = true,
                        positiveButton = AlertDialogHandler.Config.Button(
                            context.getString(R.string.common_ok)
                        )
                    )
                    alertDialogHandler.show()
                } else {
                    Toast.makeText(
                        context,
                        R.string.google_pay_wallet_listing_redirect_failed_title,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * A null launch intent, for an absent package or one without a launcher activity, is turned
     * into ActivityNotFoundException so it reaches the same fallback.
     */
    fun openGoogleWalletApplication(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            context.startActivity(
                context.packageManager.getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE)
                    ?: throw ActivityNotFoundException("Google Pay Wallet not found")
            )
        } catch (_: ActivityNotFoundException) {
            if (alertDialogHandler != null) {
                alertDialogHandler.config = AlertDialogHandler.Config(
                    title = context.getString(R.string.google_pay_wallet_open_failed_title),
                    text = context.getString(R.string.google_pay_wallet_open_failed_message),
                    cancelable = true,
                    positiveButton = AlertDialogHandler.Config.Button(
                        context.getString(R.string.common_ok)
                    )
                )
                alertDialogHandler.show()
            } else {
                Toast.makeText(
                    context,
                    R.string.google_pay_wallet_open_failed_title,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
