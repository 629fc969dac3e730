/*
 * Shows an update dialog where every way out finishes the activity: dismissing, choosing "not
 * now", or choosing update, which first opens the app's store listing. The dialog and its button
 * texts are set up when the handler is constructed, so the activity must be able to resolve its
 * string resources at that point. show() only displays this prepared dialog.
 */
package com.nornera.app.norbetra.common.forceupdate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.common.R
import com.norbetra.android.core.dialog.AlertDialogHandler

class ForcedUpdateDialogHandler(
    private val activity: Activity,
    fragmentManager: FragmentManager
) {

    companion object {
        private const val DIALOG_FORCED_UPDATE_TAG = "DIALOG_FORCED_UPDATE_TAG"
    }

    /**
     * Built once per handler and registered under a fixed tag with the given fragment manager.
     */
    private val dialogHandler = AlertDialogHandler(
        dialogName = DIALOG_FORCED_UPDATE_TAG,
        fragmentManager = fragmentManager,
        config = AlertDialogHandler.Config(
            title = activity.getString(R.string.update_dialog_title),
            message = activity.getString(R.string.update_recommended_message),
            onDismissCallback = {
                activity.finish()
            },
            positiveButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.common_update),
                callback = {
                    showPlayStore()
                    activity.finish()
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.update_not_now),
                callback = {
                    activity.finish()
                }
            )
        )
    )

    fun show() {
        dialogHandler.show()
    }

    /**
     * Tries the store app's market URI first. If no installed app handles it, the same package id
     * is opened as a web page instead.
     */
    private fun showPlayStore() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${activity.packageName}")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }
}
