package com.norbetra.android.core.google_pay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.norbetra.android.core.R
import com.norbetra.android.core.dialog.AlertDialogHandler

object GooglePayKtx {

    /**
     * Google Wallet package, used for the install check, store listing and launch.
     */
    private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"

    fun isGoogleWalletInstalled(context: Context): Boolean {
        // Any failure from getPackageInfo, such as an absent package, counts as not installed.
        return runCatching {
            context.packageManager.getPackageInfo(GOOGLE_PAY_PACKAGE, 0)
        }.isSuccess
    }

    fun openGoogleWalletPlayStoreListing(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            // Tries the Play Store app first via the market scheme.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_PAY_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web listing. If that also fails, an error dialog appears, or a
            // toast when no handler is given.
            runCatching {
                // If Play Store not found open Google Play Store URL
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_PAY_PACKAGE")))
            }.onFailure {
                alertDialogHandler?.apply {
                    setConfig(
                        AlertDialogHandler.Config(
                            title = context.getString(R.string.google_pay_wallet_listing_redirect_failed_title),
                            message = context.getString(R.string.google_pay_wallet_listing_redirect_failed_message),
                            isError = true,
                            primaryButton = AlertDialogHandler.Config.Button(context.getString(R.string.common_ok)),
                        )
                    )
                    show()
                } ?: Toast.makeText(context, R.string.google_pay_wallet_listing_redirect_failed_title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun openGoogleWalletApplication(context: Context, alertDialogHandler: AlertDialogHandler?) {
        try {
            // A null launch intent becomes ActivityNotFoundException so both failures share one
            // handler.
            val intent = context.packageManager.getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE) ?: throw ActivityNotFoundException("Google Pay Wallet not found")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Dialog when a handler exists, otherwise a toast showing only the title.
            alertDialogHandler?.apply {
                setConfig(
                    AlertDialogHandler.Config(
                        title = context.getString(R.string.google_pay_wallet_open_failed_title),
                        message = context.getString(R.string.google_pay_wallet_open_failed_message),
                        isError = true,
                        primaryButton = AlertDialogHandler.Config.Button(context.getString(R.string.common_ok)),
                    )
                )
                show()
            } ?: Toast.makeText(context, R.string.google_pay_wallet_open_failed_title, Toast.LENGTH_SHORT).show()
        }
    }
}
