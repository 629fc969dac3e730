/*
 * Wraps one AlertDialogHandler that asks the user to check location settings. The positive button
 * opens the system settings screen, the negative button only cancels, and the dialog can be
 * dismissed.
 */
package com.nornera.app.norbetra.passenger.order

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.FragmentManager

import com.norbetra.android.core.dialog.AlertDialogHandler
import com.nornera.app.norbetra.passenger.R

class CheckLocationSettingDialog(
    private val context: Context,
    fragmentManager: FragmentManager
) {
    /**
     * Built eagerly, so the strings are read from the context once, when this object is created.
     */
    private val dialogHandler: AlertDialogHandler =
        AlertDialogHandler(
            "CheckLocationSettingDialog",
            fragmentManager,
            AlertDialogHandler.Config(
                title = context.getString(R.string.check_location_setting_title),
                message = context.getString(R.string.check_location_setting),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = context.getString(R.string.settings),
                    callback = fun() {
                        // startActivity throws if nothing handles the settings intent, and
                        // catching every exception keeps the button tap from crashing the app.
                        try {
                            context.startActivity(Intent(Settings.ACTION_SETTINGS))
                        } catch (e: Exception) {
                            // ignored when no settings screen can be opened
                        }
                    }),
                negativeButton = AlertDialogHandler.Config.Button(
                    text = context.getString(R.string.common_cancel)
                ),
                cancelable = true
            )
        )

    /**
     * Each call shows the same handler under its fixed tag.
     */
    fun show() {
        dialogHandler.show()
    }
}
