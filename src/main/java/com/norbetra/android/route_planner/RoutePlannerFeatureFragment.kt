/*
 * Shows the route planner feature as a Compose screen inside a fragment. On attach, the parent
 * fragment injects the holder factory. When the view is created, that factory builds a
 * ComponentHolder view model from the arguments' input params, so the feature component outlives
 * configuration changes. The component's close events are forwarded to finishedListener.
 */
package com.norbetra.android.route_planner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.route_planner.container.RoutePlannerContainer
import com.norbetra.android.route_planner.container.RoutePlannerContainerViewModel
import com.norbetra.android.route_planner.di.RoutePlannerComponent
import com.norbetra.android.route_planner.di.RoutePlannerDependencyInjector
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import javax.inject.Inject

class RoutePlannerFeatureFragment : LogFragment() {
    @Inject
    lateinit var componentHolderFactory: RoutePlannerComponentHolder.Factory

    lateinit var finishedListener: (RoutePlannerFinishEvent) -> Unit
    /**
     * Read lazily from the bundle that create() fills; the cast fails if the fragment was made
     * without that key.
     */
    private val initialParams by lazy { arguments?.get("ASSISTED_KEY") as RoutePlannerInputParams }

    /**
     * The parent fragment must implement RoutePlannerDependencyInjector, or the cast throws before
     * injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as RoutePlannerDependencyInjector).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).withThemedContent {
            // The factory runs only when the fragment has no holder yet, so a recreated view
            // reuses the same component.
            val component = viewModels<ComponentHolder<RoutePlannerComponent>> {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = componentHolderFactory
                        .create(initialParams) as T
                }
            }.value.component
            // finishedListener must be assigned before the view is composed, or the first close
            // event throws UninitializedPropertyAccessException.
            LaunchedEffect(Unit) { component.finishListener.closeFlow.collect { finishedListener(it) } }
            val viewModel: RoutePlannerContainerViewModel = viewModels<RoutePlannerContainerViewModel> {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = component
                        .containerViewModelFactory
                        .create() as T
                }
            }.value
            RoutePlannerContainer(component)
        }

    companion object {
        /**
         * Use this to build the fragment so initialParams can find its params under the expected
         * key.
         */
        fun create(params: RoutePlannerInputParams) = RoutePlannerFeatureFragment().apply {
            arguments = bundleOf("ASSISTED_KEY" to params)
        }
    }
}
