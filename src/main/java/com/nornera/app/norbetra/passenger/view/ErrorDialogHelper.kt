/*
 * Shows network and server error alerts, and switches to a single outage message whenever the
 * feature flag source reports an outage. Each Dialog key maps to at most one AlertDialog. That
 * alert is built on its first show and is then reshown or dismissed, so repeated failures don't
 * stack alerts. init must run before show because the builders read the lateinit context.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.model.OutageInfo
import java.net.HttpURLConnection
import javax.inject.Inject

class ErrorDialogHelper @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper
) {

    private lateinit var context: Context
    /**
     * Holds one built alert per key. Entries are never removed, so later shows reuse the alert
     * exactly as it was first built.
     */
    private val alertDialogs = mutableMapOf<Dialog, AlertDialog>()
    /**
     * Read fresh on each access, so each show sees the current flag state.
     */
    private val outageInfo: OutageInfo
        get() {
            return featureFlagHelper.outageInfo
        }

    fun init(context: Context) {
        this.context = context
    }

    fun show(dialog: Dialog) {

        showDialogIfNotShown(dialog) {
            when (dialog) {
                Dialog.NoInternetDialog -> {
                    if (outageInfo.enabled) {
                        buildOutageDialog(outageInfo.description!!.getString(context))
                    } else {
                        buildNoInternetDialog()
                    }
                }
                is Dialog.ServerErrorDialog -> {
                    // When an outage is on, only codes above 501 get the outage text. For example,
                    // a 503 shows it, while a 500 or 501 still gets the generic server error.
                    if (outageInfo.enabled && dialog.code > HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                        buildOutageDialog(outageInfo.description!!.getString(context))
                    } else {
                        buildServerErrorDialog()
                    }
                }
            }
        }
    }

    fun hide(dialog: Dialog) {
        alertDialogs[dialog]?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * The builder lambda runs only when no alert exists for the key. An existing but hidden alert
     * is shown again, and a visible one is left alone.
     */
    private fun showDialogIfNotShown(dialog: Dialog, dialogBuilder: () -> AlertDialog.Builder) {

        val alertDialog = alertDialogs[dialog]
        if (alertDialog == null) {
            alertDialogs[dialog] = dialogBuilder.invoke().show()
        } else if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    private fun buildOutageDialog(description: String) =
        AlertDialog.Builder(context)
            .setMessage(description)
            .setPositiveButton(R.string.common_ok) { di: DialogInterface, _: Int -> di.cancel() }

    private fun buildServerErrorDialog() =
        AlertDialog.Builder(context)
            .setTitle(R.string.server_error_title)
            .setMessage(R.string.server_error_description)
            .setPositiveButton(R.string.common_ok) { di: DialogInterface, _: Int -> di.cancel() }

    private fun buildNoInternetDialog() =
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_no_internet_title)
            .setMessage(R.string.no_internet_description)
            .setNegativeButton(R.string.common_cancel) { di: DialogInterface, _: Int -> di.cancel() }
            .setPositiveButton(R.string.settings) { di: DialogInterface, _: Int ->
                di.cancel()
                // Opens the system settings screen after the dialog is cancelled.
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
            }

}
