/*
 * Entry composable for the payer profiles flow: it logs an analytics event, gets a payment
 * component holder kept in a ViewModel, closes the screen when the component's finish listener
 * emits, and renders the container with a ViewModel made by that component. The holder must be
 * obtained first, because the container's ViewModel factory comes from its component.
 */
package com.norbetra.android.pas.payment.payer_profiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.payment.PaymentComponentHolder
import com.norbetra.android.pas.payment.di.PaymentComponent
import com.norbetra.android.pas.payment.payer_profiles.container.PayerProfilesNavContainer
import com.norbetra.android.pas.payment.payer_profiles.container.PayerProfilesNavContainerViewModel

@Composable
fun PayerProfilesNavScreen(
    componentHolderFactory: PaymentComponentHolder.Factory,
    params: HomeNavigator.PayerProfilesParams,
    backArrow: Boolean,
    onDismiss: () -> Unit,
) {
    // Keyed on params, so the event fires when the screen enters composition and again whenever
    // params change, not on every recomposition.
    LaunchedEffect(params) {
        CoreAnalytics.event("overviewPaymentDetails")
    }

    // Component holder is kept in a ViewModel so the component survives configuration changes
    val componentViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The fixed key "PayerProfiles" means later compositions with the same store owner reuse the
    // existing holder instead of calling the factory again.
    val componentHolder = viewModel(
        modelClass = ComponentHolder::class.java,
        viewModelStoreOwner = componentViewModelStoreOwner,
        key = "PayerProfiles",
        factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return componentHolderFactory.create() as VM
            }
        },
    )
    val component = componentHolder.component as PaymentComponent

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collects close events only while the lifecycle is at least STARTED; collection stops when
    // the lifecycle drops below that state and restarts when it returns.
    LaunchedEffect(component) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            component.finishListener.closeFlow.collect { onDismiss() }
        }
    }

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // A null key uses the default key for the class, so each owner keeps one container ViewModel;
    // params and backArrow are read only when that ViewModel is first created.
    val viewModel = viewModel(
        modelClass = PayerProfilesNavContainerViewModel::class.java,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return component.containerViewModelFactory.create(params, backArrow) as VM
            }
        },
    )
    with(viewModel) {
        PayerProfilesNavContainer(
            this,
            component,
        )
    }
}
