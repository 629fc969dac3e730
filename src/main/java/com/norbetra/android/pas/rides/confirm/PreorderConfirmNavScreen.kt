/*
 * Chooses the preorder confirmation screen for the given params and supplies its dependencies. It
 * first gets or creates a per-ride component holder in the current ViewModelStore. It then reads
 * the confirmation component from that holder and uses the component's factories to build either
 * the elite or the taxi/delivery view model. That view model goes to the matching screen together
 * with onClose. The holder must be resolved before either view model, because both factories come
 * from its component.
 */
package com.norbetra.android.pas.rides.confirm

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.rides.confirm.elite.PreorderEliteConfirmScreen
import com.norbetra.android.pas.rides.confirm.elite.PreorderEliteConfirmViewModel
import com.norbetra.android.pas.rides.confirm.taxidelivery.PreorderConfirmScreen
import com.norbetra.android.pas.rides.confirm.taxidelivery.PreorderConfirmViewModel

@Composable
internal fun PreorderConfirmNavScreen(
    componentHolderFactory: PreorderConfirmComponentHolder.Factory,
    params: HomeNavigator.PreorderConfirmParams,
    onClose: () -> Unit
) {
    // Id that keys the component holder: the elite branch uses the order's orderId and the
    // taxi/delivery branch uses rideId. The same value is later passed to the taxi/delivery view
    // model factory.
    val screenParamsId = when (params) {
        is HomeNavigator.PreorderConfirmParams.ElitePreorderConfirmParams -> params.order.orderId
        is HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams -> params.rideId
    }

    // The component holder lives in the ViewModelStore, keyed per ride
    val holderStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Each distinct id gets its own holder. For example, id 42 gives the key PreorderConfirm-42,
    // so returning to the same ride reuses the stored holder while a different ride creates a new
    // one.
    val confirmComponentHolder = viewModel(
        ComponentHolder::class.java,
        holderStoreOwner,
        "PreorderConfirm-$screenParamsId",
        object : ViewModelProvider.Factory {
            // modelClass is ignored, and whatever componentHolderFactory.create returns is cast
            // unchecked, so a wrong type only fails when it is later used.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                componentHolderFactory.create(params) as VM
        }
    )

    // Throws ClassCastException if the holder's component is not a PreorderConfirmComponent.
    val confirmComponent = confirmComponentHolder.component as PreorderConfirmComponent

    when (params) {
        is HomeNavigator.PreorderConfirmParams.ElitePreorderConfirmParams -> {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // A null key falls back to the default per-class key, so this store owner keeps one
            // PreorderEliteConfirmViewModel and reuses it across recompositions.
            val viewModel: PreorderEliteConfirmViewModel = viewModel(
                PreorderEliteConfirmViewModel::class.java,
                viewModelStoreOwner,
                null,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                        confirmComponent.preorderEliteConfirmViewModelFactory.create(
                            order = params.order,
                            eliteConfirmation = params.eliteConfirmation
                        ) as VM
                }
            )

            PreorderEliteConfirmScreen(
                viewModel = viewModel,
                onClose = onClose,
            )
        }

        is HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams -> {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Same pattern as the elite branch, except the factory receives only the ride id.
            val viewModel: PreorderConfirmViewModel = viewModel(
                PreorderConfirmViewModel::class.java,
                viewModelStoreOwner,
                null,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                        confirmComponent.preorderConfirmViewModelFactory.create(
                            rideId = screenParamsId
                        ) as VM
                }
            )

            PreorderConfirmScreen(
                viewModel = viewModel,
                onClose = onClose
            )
        }
    }
}
