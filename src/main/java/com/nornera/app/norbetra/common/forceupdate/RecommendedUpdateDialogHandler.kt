/*
 * Offers an optional update and records the user's choice as an analytics event. Dismissing the
 * dialog or pressing "not now" reports "continue". Pressing update opens the app's store listing
 * and then reports "update". The activity is never finished here, so the user stays in the app
 * whatever they pick. The dialog is built when the handler is constructed, and show() only
 * displays it.
 */
package com.nornera.app.norbetra.common.forceupdate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.nornera.app.norbetra.common.R
import com.norbetra.android.core.dialog.AlertDialogHandler

class RecommendedUpdateDialogHandler(
    private val activity: Activity,
    private val abstractAnalytics: AbstractAnalytics,
    fragmentManager: FragmentManager
) {

    companion object {
        private const val DIALOG_RECOMMENDED_UPDATE_TAG = "DIALOG_RECOMMENDED_UPDATE_TAG"
    }

    /**
     * Every callback reports a decision, so each way the user leaves the dialog produces an event.
     */
    private val dialogHandler = AlertDialogHandler(
        dialogName = DIALOG_RECOMMENDED_UPDATE_TAG,
        fragmentManager = fragmentManager,
        config = AlertDialogHandler.Config(
            title = activity.getString(R.string.update_dialog_title),
            message = activity.getString(R.string.update_recommended_message),
            onDismissCallback = {
                reportRecommendedUpdateDecision(decision = "continue")
            },
            positiveButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.common_update),
                callback = {
                    showPlayStore()
                    reportRecommendedUpdateDecision(decision = "update")
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.update_not_now),
                callback = {
                    reportRecommendedUpdateDecision(decision = "continue")
                }
            )
        )
    )

    fun show() {
        dialogHandler.show()
    }

    /**
     * Tries the market URI first. When no app can handle it, the ActivityNotFoundException is
     * caught and the web listing for the same package id is opened instead.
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

    /**
     * Tracks whether the user chose to update or continue when the recommended update dialog was displayed.
     */
    private fun reportRecommendedUpdateDecision(decision: String) {
        // For example, pressing update logs "onRecommendedUpdateDisplayed" with the params
        // {"decision": "update"}.
        abstractAnalytics.event(
            event = "onRecommendedUpdateDisplayed",
            params = mapOf("decision" to decision)
        )
    }
}
