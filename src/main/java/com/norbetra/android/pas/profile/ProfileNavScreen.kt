/*
 * Hosts the profile flow in Compose. It first gets a ComponentHolder for ProfileGraph from the
 * current ViewModelStoreOwner, then reads the graph from it. The graph feeds both the close-signal
 * collector and the container view model factory, so it must be obtained before either one.
 * Because the holder lives in that owner's store, the same graph stays in use across
 * recompositions until the owner is cleared.
 */
package com.norbetra.android.pas.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.profile.container.ProfileNavContainer
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel
import com.norbetra.android.pas.profile.di.ProfileGraph

@Composable
fun ProfileNavScreen(
    componentHolderFactory: ProfileComponentHolder.Factory,
    onClose: () -> Unit,
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The fixed key "Profile" makes later calls with the same owner return the stored holder. The
    // factory runs only when no holder exists yet under that key.
    val componentHolder: ComponentHolder<ProfileGraph> = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return componentHolderFactory.create() as T
            }
        },
        viewModelStoreOwner = viewModelStoreOwner,
        key = "Profile",
    )
    val graph: ProfileGraph = componentHolder.component

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on graph, so the collector restarts only if a different graph instance appears.
    LaunchedEffect(graph) {
        // Collection is cancelled when the lifecycle drops below STARTED and resumes when it
        // returns, so onClose is only invoked while the screen is at least started.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            graph.finishListener.closeFlow.collect {
                onClose()
            }
        }
    }

    // No key is given, so one instance per owner is stored under the default class-based key. It
    // is built from the same graph passed to ProfileNavContainer below.
    val containerViewModel: ProfileNavContainerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return graph.containerViewModelFactory.create() as T
            }
        },
        viewModelStoreOwner = viewModelStoreOwner,
    )
    
    ProfileNavContainer(
        viewModel = containerViewModel,
        component = graph
    )
}
