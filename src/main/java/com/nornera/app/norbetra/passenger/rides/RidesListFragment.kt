/*
 * Hosts the passenger ride list as a Compose screen. onCreate injects the holder factory, which
 * the lazy list-mode component needs in order to supply the view model's factory, so injection
 * must come before onCreateView. The screen's back action pops this fragment through an operator
 * over the parent fragment manager.
 */
package com.nornera.app.norbetra.passenger.rides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.pas.rides.RidesComponentHolder
import com.norbetra.android.pas.rides.list.RidesListCommand
import com.norbetra.android.pas.rides.list.RidesListScreen
import com.norbetra.android.pas.rides.list.RidesListViewModel
import javax.inject.Inject

class RidesListFragment : LogFragment() {

    @Inject
    lateinit var ridesComponentHolderFactory: RidesComponentHolder.Factory

    /**
     * Built only on first access, because the factory stays unset until onCreate has injected it.
     */
    private val ridesComponent by lazy { ridesComponentHolderFactory.create(RidesMode.List).component }

    private val viewModel: RidesListViewModel by viewModels { ridesComponent.ridesListViewModelFactory }
    /**
     * Lazy because parentFragmentManager throws if it is read before the fragment is attached.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since that read builds ridesComponent from the
        // injected factory.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).withThemedContent {
        RidesListScreen(viewModel = viewModel) {
            fragmentOperator.goBack()
        }
        // Every command that reaches this collector falls to the no-op branch, so none of them
        // changes this fragment.
        CommandCollector(viewModel)
    }

    @Composable
    private fun CommandCollector(vm: RidesListViewModel) {
        vm.collectCommand {
            // Today's RidesListCommand has no GoBack: the list leaves through its RidesNavigator.
            when (it) {
                else -> Unit
            }
        }
    }
}
