/*
 * Shows the order overview's dialogs from a fragment bound through init. init hooks the fragment's
 * lifecycle so the stored reference is set on create and resume and cleared on pause. showDialog
 * drops any action while no fragment is stored, then routes each action to a private method that
 * uses the fragment's child FragmentManager or its Context.
 */
package com.norbetra.android.pas.feature.order.overview.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.runOnCreate
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormDialog
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialog
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import javax.inject.Inject

class OrderOverviewDialogsHelperImpl @Inject constructor() : OrderOverviewDialogHelper {

    /**
     * Null before create and after pause; the !! getters below are only reached from showDialog,
     * after its null check.
     */
    private var fragment: LogFragment? = null

    private val fragmentManager: FragmentManager
        get() = fragment!!.childFragmentManager

    private val context: Context
        get() = fragment!!.requireContext()

    override fun init(fragment: LogFragment) {
        fragment.runOnCreate { this.fragment = fragment }
        // Set again on resume because pause clears it, so coming back to the screen restores it.
        fragment.runOnResume { this.fragment = fragment }
        fragment.runOnPause { this.fragment = null }
    }

    override fun showDialog(action: OrderOverviewDialogHelper.ShowDialogAction) {
        // Actions that arrive while paused are dropped, not queued or replayed later.
        fragment ?: return
        when (action) {
            is OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog -> showDeliveryFormDialog(action.params)
            is OrderOverviewDialogHelper.ShowDialogAction.ShowScheduleDateDialog -> showScheduleDateDialog()
            OrderOverviewDialogHelper.ShowDialogAction.ShowOrderLimitExceededDialog -> showOrderLimitExceededDialog()
        }
    }

    private fun showDeliveryFormDialog(deliveryParams: DeliveryParams?) {
        DeliveryFormDialog.show(fragmentManager, deliveryParams)
    }

    private fun showScheduleDateDialog() {
        ScheduleDialog.newInstance().show(fragmentManager, null)
    }

    private fun showOrderLimitExceededDialog() {
        // The positive button has a null listener, so tapping it only closes the dialog; since it
        // is cancelable, back or an outside tap also dismisses it.
        AlertDialog.Builder(context, R.style.DarkDialogStyle)
            .setTitle(getString(R.string.order_limit_exceeded_title))
            .setMessage(getString(R.string.order_limit_exceeded_message))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.common_ok), null)
            .show()
    }

    private fun getString(resId: Int): String = context.getString(resId)
}
