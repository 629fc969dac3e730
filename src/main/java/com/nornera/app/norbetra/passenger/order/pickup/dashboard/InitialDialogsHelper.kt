/*
 * Turns each InitialDialogsViewModel.Dialogs value into what the user sees. Most cases show a
 * dialog through the fragment manager. The join-business case goes through
 * JoinBusinessDialogHandler, and the internal feedback case opens its URL in a custom tab. init
 * must run before showDialog, because the show methods read both lateinit fields and the
 * join-business handler needs its own init first. The view model decides what to show; this class
 * only displays it.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.agreement.PrivacyPolicyDialog
import com.nornera.app.norbetra.passenger.agreement.ThirdPartyMarketingDialog
import com.nornera.app.norbetra.passenger.order.JoinBusinessDialogHandler
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.nornera.app.norbetra.passenger.ride.rate.RateApplicationDialog
import com.norbetra.android.core.utils.openCustomTab
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.payer.Payer
import javax.inject.Inject

class InitialDialogsHelper @Inject constructor(
        private val joinBusinessDialogHandler: JoinBusinessDialogHandler
) {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var fragmentManager: FragmentManager

    fun init(context: Context, fragmentManager: FragmentManager) {
        this.context = context
        this.fragmentManager = fragmentManager
        // The handler gets the same fragment manager here, so a later JoinBusiness case can show
        // its dialog without further setup.
        joinBusinessDialogHandler.init(fragmentManager, context.resources)
    }

    fun showDialog(dialog: InitialDialogsViewModel.Dialogs) {
        // The when covers every subclass of the sealed Dialogs class, so adding a new subclass
        // stops this from compiling until it gets a branch.
        when (dialog) {
            is InitialDialogsViewModel.Dialogs.ShowRideCancelled -> showRideCancelledDialog(dialog.data)
            InitialDialogsViewModel.Dialogs.PrivacyPolicy -> showPrivacyPolicyDialog()
            InitialDialogsViewModel.Dialogs.ThirdPartyMarketing -> showThirdPartyMarketingDialog()
            is InitialDialogsViewModel.Dialogs.JoinBusiness -> showJoinBusinessDialog(dialog.payer)
            InitialDialogsViewModel.Dialogs.RateApplication -> showRateApplicationDialog()
            InitialDialogsViewModel.Dialogs.AllowNotifications -> showAllowNotificationsDialog()
            is InitialDialogsViewModel.Dialogs.ShowInternalFeedback -> context.openCustomTab(dialog.feedbackUrl)
        }
    }

    private fun showPrivacyPolicyDialog() {
        PrivacyPolicyDialog.show(fragmentManager)
    }

    private fun showThirdPartyMarketingDialog() {
        ThirdPartyMarketingDialog.show(fragmentManager)
    }

    private fun showJoinBusinessDialog(payer: Payer) {
        joinBusinessDialogHandler.show(payer, context.resources)
    }

    private fun showRateApplicationDialog() {
        RateApplicationDialog.show(fragmentManager)
    }

    /**
     * The newer-API settings constant is only used behind the SDK check below, so the lint warning
     * about inlined API constants is suppressed.
     */
    @SuppressLint("InlinedApi")
    private fun showAllowNotificationsDialog() {
        val builder = AlertDialog.Builder(context).apply {
            setTitle(R.string.dialog_push_notification_title)
            setMessage(R.string.dialog_push_notification_message)
            // Cancel only closes the dialog; only the positive button leaves the app for system
            // settings.
            setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            setPositiveButton(R.string.settings) { dialog, _ ->
                dialog.dismiss()

                // On Android O and later the intent uses the platform constant with
                // EXTRA_APP_PACKAGE. From Lollipop up to O it uses the same action string with the
                // app_package and app_uid extras instead.
                val intent = Intent()
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        // The qualified this is required because inside the Builder's apply block
                        // a bare context would resolve to the builder's own context, not this
                        // class's field.
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@InitialDialogsHelper.context.packageName)
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", this@InitialDialogsHelper.context.packageName)
                        intent.putExtra("app_uid", this@InitialDialogsHelper.context.applicationInfo.uid)
                    }
                }
                this@InitialDialogsHelper.context.startActivity(intent)
            }
        }
        builder.show()
    }

    private fun showRideCancelledDialog(data: RideCancelledStateHolder.Data) {
        val dialog = RideCancelledDialog.newInstance(data)
        // The tag is derived from the dialog class, so every ride-cancelled dialog shown here uses
        // the same fragment tag.
        dialog.show(fragmentManager, RideCancelledDialog::class.getTag())
    }
}
