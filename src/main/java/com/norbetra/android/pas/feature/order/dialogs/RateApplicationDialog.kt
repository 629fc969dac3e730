/*
 * Asks the user to rate the app and logs each choice to analytics. "Sure" and "No thanks" set a
 * preference flag meaning do not display again. "Next time" and cancelling leave the flag as it
 * is. "Sure" also opens the app's store listing, falling back to the web page. Dependencies are
 * injected in onCreate, before any button can be clicked.
 */
package com.norbetra.android.pas.feature.order.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.di.getComponent
import javax.inject.Inject

class RateApplicationDialog : DialogFragment() {

    @Inject
    lateinit var preferencer: BasePasPreferencer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills preferencer, which the button handlers need. onCreate runs before onCreateDialog,
        // so the field is ready by then.
        getComponent(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Logged each time the dialog is built, which includes when the fragment is recreated, not
        // only the first time it appears.
        CoreAnalytics.INSTANCE.event("RateUsDialog")
        builder.setTitle(R.string.rate_us_dlg_title)
        builder.setMessage(R.string.rate_us_dlg_message)

        builder.setPositiveButton(R.string.sure) { _, _ ->
            CoreAnalytics.INSTANCE.event("RateUsDialog.Yes")
            // Set before leaving for the store, so a positive answer also stops the dialog from
            // showing again.
            preferencer.isDoNotDisplayRateAppDialog = true
            openPlayStore(requireContext())
        }
        // Only logs. The flag stays unset, so the dialog may appear again.
        builder.setNeutralButton(R.string.next_time) { _, _ ->
            CoreAnalytics.INSTANCE.event("RateUsDialog.Later")
        }

        builder.setNegativeButton(R.string.no_thanks) { _, _ ->
            CoreAnalytics.INSTANCE.event("RateUsDialog.Never")
            preferencer.isDoNotDisplayRateAppDialog = true
        }

        return builder.create()
    }

    private fun openPlayStore(context: Context) {
        val appId = context.packageName
        // The market: URI needs a store app to handle it. Without one, startActivity throws
        // ActivityNotFoundException and the web URL is opened instead.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appId")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // no store app on the device, open the web page instead
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }

    /**
     * Called on back press or an outside touch, not on button clicks. It logs without touching the
     * flag.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        CoreAnalytics.INSTANCE.event("RateUsDialog.Cancel")
    }

    companion object {
        /**
         * Adds a new instance under the "RateApplicationDialog" tag.
         */
        fun show(fragmentManager: FragmentManager) {
            RateApplicationDialog().show(fragmentManager, "RateApplicationDialog")
        }
    }
}
