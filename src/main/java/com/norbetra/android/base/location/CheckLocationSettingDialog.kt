/*
 * Presents a cancelable alert asking the user to check location settings, with a Settings button
 * that opens the device's main settings screen and a neutral cancel button. Show only delegates to
 * one preconfigured alert handler.
 */
package com.norbetra.android.base.location

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.R

class CheckLocationSettingDialog(private val context: Context, fragmentManager: FragmentManager) {

    /**
     * The handler is built once, at construction, so every title and button text is read from the
     * context then rather than on each show.
     */
    private val dialogHandler =
        AlertDialogHandler(
            tag = "CheckLocationSettingDialog",
            fragmentManager = fragmentManager,
            config =
                AlertDialogHandler.Config(
                    title = context.getString(R.string.check_location_setting_title),
                    message = context.getString(R.string.check_location_setting),
                    cancelable = true,
                    positiveButton =
                        AlertDialogHandler.Config.Button(
                            text = context.getString(R.string.settings),
                            onClick = {
                                try {
                                    // Any exception from launching the settings activity is caught
                                    // and dropped, so the button then does nothing instead of
                                    // crashing.
                                    context.startActivity(
                                        Intent(Settings.ACTION_SETTINGS),
                                    )
                                } catch (e: Exception) {
                                }
                            },
                        ),
                    neutralButton =
                        AlertDialogHandler.Config.Button(
                            text = context.getString(R.string.common_cancel),
                        ),
                ),
        )

    /**
     * Repeated calls reuse the same handler and configuration.
     */
    fun show() {
        dialogHandler.show()
    }
}
