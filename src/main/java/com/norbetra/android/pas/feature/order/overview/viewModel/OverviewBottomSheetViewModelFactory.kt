/*
 * Picks the overview bottom sheet view model matching the current order type. Both candidates are
 * injected as dagger Lazy, so only the chosen one is built, and repeated calls for the same type
 * reuse the instance its Lazy holds.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import androidx.lifecycle.ViewModelProvider
import com.norbetra.android.pas.feature.order.overview.viewModel.delivery.DeliveryOrderBottomSheetViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.TaxiOrderBottomSheetViewModel
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import dagger.Lazy
import javax.inject.Inject

class OverviewBottomSheetViewModelFactory @Inject constructor(
    private val orderingParamsHolder: OrderingParamsHolder,
    private val taxiViewModel: Lazy<TaxiOrderBottomSheetViewModel>,
    private val deliveryViewModel: Lazy<DeliveryOrderBottomSheetViewModel>,
) : ViewModelProvider.Factory {

    fun create(): OverviewBottomSheetViewModel {
        // The when has no else branch, so a new OrderType subtype stops this from compiling until
        // it is handled here.
        return when (orderingParamsHolder.orderType) {
            is OrderType.Taxi -> taxiViewModel.get()
            is OrderType.Delivery -> deliveryViewModel.get()
        }
    }
}
