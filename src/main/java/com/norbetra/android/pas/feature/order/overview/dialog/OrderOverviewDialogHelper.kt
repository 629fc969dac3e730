/*
 * Declares the contract for order overview dialogs: a fragment is bound once through init, then
 * showDialog picks one of three dialog kinds from a sealed action.
 */
package com.norbetra.android.pas.feature.order.overview.dialog

import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.pas.feature.order.params.DeliveryParams

interface OrderOverviewDialogHelper {

    sealed class ShowDialogAction {
        data object ShowScheduleDateDialog : ShowDialogAction()
        data object ShowOrderLimitExceededDialog : ShowDialogAction()
        data class ShowDeliveryFormDialog(val params: DeliveryParams?) : ShowDialogAction()
    }

    fun init(fragment: LogFragment)

    fun showDialog(action: ShowDialogAction)
}
