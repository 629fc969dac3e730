/*
 * Shows startup dialogs on one screen. init stores the context and fragment manager and prepares
 * the join-business handler. showDialog then sends each Dialogs value to the matching dialog.
 */
package com.norbetra.android.pas.feature.order.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InitialDialogsViewModel
import com.nornera.app.norbetra.passenger.ride.rate.RateApplicationDialog
import com.norbetra.android.core.payer.Payer
import javax.inject.Inject

class InitialDialogsHelper @Inject constructor(
    private val joinBusinessDialogHandler: JoinBusinessDialogHandler
) {

    private lateinit var context: Context
    private lateinit var fragmentManager: FragmentManager

    /**
     * Call this before showDialog. Both lateinit fields and the handler's dialog are set only
     * here, so calling showDialog first throws UninitializedPropertyAccessException.
     */
    fun init(context: Context, fragmentManager: FragmentManager) {
        this.context = context
        this.fragmentManager = fragmentManager
        joinBusinessDialogHandler.init(fragmentManager, context.resources)
    }

    fun showDialog(dialog: InitialDialogsViewModel.Dialogs) {
        // Only JoinBusiness and RateApplication are handled. Any other Dialogs value does nothing.
        if (dialog is InitialDialogsViewModel.Dialogs.JoinBusiness) {
            showJoinBusinessDialog(dialog.payer)
        } else if (dialog is InitialDialogsViewModel.Dialogs.RateApplication) {
            showRateApplicationDialog()
        }
    }

    private fun showJoinBusinessDialog(payer: Payer) {
        joinBusinessDialogHandler.show(payer, context.resources)
    }

    private fun showRateApplicationDialog() {
        RateApplicationDialog.show(fragmentManager)
    }
}
