/*
 * Hosts the ongoing ride screen as Compose content. Its navigator and view model factory are
 * injected in onAttach. When the navigator emits ShowEditRouteDialog, the fragment opens the
 * change-route dialog. Through ChangeRouteComponentProvider, it exposes the change-route component
 * held by its view model.
 */
package com.norbetra.android.pas.ride

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.change_route.ChangeRouteContainer
import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.change_route.di.ChangeRouteComponentProvider
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.ride.di.component
import javax.inject.Inject

class OngoingRideFragment : LogFragment(0, true), ChangeRouteComponentProvider {

    @Inject
    lateinit var rideNavigator: OngoingRideNavigator

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<OngoingRideViewModel>

    /**
     * The factory is read only when viewModel is first accessed. So viewModel must not be touched
     * before onAttach has run inject.
     */
    private val viewModel by viewModels<OngoingRideViewModel> { vmFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets both lateinit fields before onCreateView and onViewCreated read
        // them.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            rideNavigator.init(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ShowEditRouteDialog is the only action handled. The dialog goes into
        // childFragmentManager, so it belongs to this fragment.
        rideNavigator.singleAction.collectAsTransition(this) { action ->
            when (action) {
                OngoingRideNavigator.Action.ShowEditRouteDialog -> {
                    ChangeRouteContainer.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Reading this creates the view model through vmFactory if it does not exist yet, so injection
     * must already be done.
     */
    override val changeRouteComponent: ChangeRouteComponent
        get() = viewModel.changeRouteComponent
}
