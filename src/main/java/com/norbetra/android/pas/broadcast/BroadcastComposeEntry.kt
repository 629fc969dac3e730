/*
 * Builds the broadcast flow for one order and renders it. It first gets or creates a holder of the
 * DI component, stored in the composition's ViewModelStoreOwner under the orderId. It then takes
 * the container ViewModel factory from that component and gets or creates the nav container
 * ViewModel in the same store. It passes both the container and the component to
 * BroadcastNavContainer. The holder must be resolved first, because the container factory comes
 * from its component.
 */
package com.norbetra.android.pas.broadcast

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.broadcast.container.BroadcastNavContainer
import com.norbetra.android.pas.broadcast.container.BroadcastNavContainerViewModel
import com.norbetra.android.pas.broadcast.di.BroadcastComponent
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder

/**
 * Must run inside a composition that provides a ViewModelStoreOwner, or both checks below throw
 * IllegalStateException.
 */
@Composable
fun BroadcastComposeEntry(
    orderId: String,
    broadcastComponentHolderFactory: BroadcastComponentHolder.Factory,
) {
    val orderOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // The component holder is keyed by the order so each order gets its own component.
    val holder = viewModel<ComponentHolder<BroadcastComponent>>(
        orderOwner,
        key = orderId,
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because this factory ignores modelClass and returns the
            // holder. It runs only when the store has nothing under this key, so recomposition
            // reuses the same holder.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                broadcastComponentHolderFactory.create(BroadcastComponent.InputParams(orderId)) as VM
        },
    )

    val broadcastComponent = holder.component
    val containerFactory = broadcastComponent.containerViewModelFactory
    // No provider changes between the two reads, so this gets the owner that already stores the
    // holder. The container's key prefix keeps it apart from the holder's bare orderId key in that
    // store.
    val navContainerOwner = LocalViewModelStoreOwner.current
    checkNotNull(navContainerOwner) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // This is keyed by the order, so each order gets a nav container built from its own component.
    val navContainer = viewModel<BroadcastNavContainerViewModel>(
        navContainerOwner,
        key = "BroadcastNavContainer:$orderId",
        factory = containerFactory,
    )

    // The component is passed along so the container's screens can take their dependencies from
    // it.
    BroadcastNavContainer(navContainer, broadcastComponent)
}
