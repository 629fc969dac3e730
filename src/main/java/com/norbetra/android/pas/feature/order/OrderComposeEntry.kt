/*
 * Builds the order flow's Compose entry from an OrderComponent. It gets the container and map view
 * models through their factories, passes the cancel-survey factory along as it is, and hands all
 * of them plus the component to OrderContainer.
 */
package com.norbetra.android.pas.feature.order

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.container.OrderContainer
import com.norbetra.android.pas.feature.order.container.OrderContainerViewModel
import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyBottomSheetViewModel
import com.norbetra.android.pas.feature.order.map.overview.OrderMapViewModel

@Composable
fun OrderComposeEntry(component: OrderComponent) {
    val orderContainerViewModelFactory: ViewModelFactory<OrderContainerViewModel> = component.containerViewModelFactory
    // viewModel returns the instance kept by the current ViewModelStoreOwner, so recompositions
    // reuse the same view model instead of calling the factory again.
    val orderContainerViewModel: OrderContainerViewModel = viewModel(factory = orderContainerViewModelFactory)

    // Only the factory is passed on, so no cancel-survey view model is created in this function.
    val cancelOrderSurveyBottomSheetViewModelFactory: CancelOrderSurveyBottomSheetViewModel.Factory = component.cancelOrderSurveyBottomSheetViewModelFactory

    val orderMapViewModelFactory: ViewModelFactory<OrderMapViewModel> = component.orderMapViewModelFactory
    val orderMapViewModel: OrderMapViewModel = viewModel(factory = orderMapViewModelFactory)

    OrderContainer(
        viewModel = orderContainerViewModel,
        cancelOrderSurveyBottomSheetViewModelFactory = cancelOrderSurveyBottomSheetViewModelFactory,
        orderMapViewModel = orderMapViewModel,
        component = component,
    )
}
