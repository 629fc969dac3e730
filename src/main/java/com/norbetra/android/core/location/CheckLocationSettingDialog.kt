/*
 * Builds one location-settings prompt up front from string resources and shows it on demand
 * through AlertDialogHandler; the positive button opens the system settings screen, and the cancel
 * button is given no click action.
 */
package com.norbetra.android.core.location

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.R
import com.norbetra.android.core.dialog.AlertDialogHandler

class CheckLocationSettingDialog(private val context: Context, fragmentManager: FragmentManager) {
    private val dialogHandler: AlertDialogHandler

    init {
        val title = context.getString(R.string.check_location_setting_title)
        val message = context.getString(R.string.check_location_setting)
        dialogHandler = AlertDialogHandler("CheckLocationSettingDialog", fragmentManager, AlertDialogHandler.Config(
                title, message, isMessageHtml = true,
                positiveButton = AlertDialogHandler.Config.Button(context.getString(R.string.settings)) {
                    // A failure to start the settings activity is swallowed, and nothing else
                    // happens in this handler.
                    try {
                        val intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // settings screen not available, nothing to do
                    }
                },
                negativeButton = AlertDialogHandler.Config.Button(context.getString(R.string.common_cancel))))
    }

    fun show() = dialogHandler.show()
}
