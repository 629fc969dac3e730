/*
 * Declares a helper bound to a fragment through init that shows one of six dialogs, selected by a
 * ShowDialogAction.
 */
package com.norbetra.android.pas.feature.order

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.pas.feature.order.validation.InvalidReason
import com.norbetra.api.model.taxi.order.PasTaxiOrder

interface OrderOverviewDialogHelper {
    fun init(fragment: LogFragment)

    fun showDialog(showDialogAction: ShowDialogAction)

    /**
     * Object cases carry no data, while data-class cases carry the failure reason, the nullable
     * delivery params or the created order.
     */
    sealed class ShowDialogAction {
        object ShowSelectPaymentDialog : ShowDialogAction()
        data class CreateOrderFailed(val reason: InvalidReason) : ShowDialogAction()
        data class ShowDeliveryFormDialog(val deliveryParams: OrderingParams.DeliveryParams?) : ShowDialogAction()
        object ShowScheduleDateDialog : ShowDialogAction()
        data class PreorderCreated(val order: PasTaxiOrder) : ShowDialogAction()
        data class PreorderCreateFailed(val reason: CreatePreorderFailedReason) : ShowDialogAction()
    }
}
