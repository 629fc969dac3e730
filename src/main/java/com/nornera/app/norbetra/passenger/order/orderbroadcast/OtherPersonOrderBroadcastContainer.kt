/*
 * Shows one child fragment in R.id.fragment_container, picked from the last entry of the view
 * model's navigator back stack: the order feature's container or a BroadcastFragment. The view
 * model is built lazily from the injected factory, so dependencies must be injected before
 * anything reads viewModel or orderComponent. Back presses are passed to the view model.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.fragments.replaceIfNotExist
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.di.OrderComponentProvider
import javax.inject.Inject

class OtherPersonOrderBroadcastContainer : LogFragment(R.layout.fragment_in_ride_order_broadcast), OrderComponentProvider {
    /**
     * Evaluated on every read and not cached; the first read creates the view model, so it needs
     * vmFactory to be injected already.
     */
    override val orderComponent: OrderComponent get() = viewModel.orderFeatureHolder.component

    @Inject
    lateinit var vmFactory: ViewModelFactory<OtherPersonOrderBroadcastViewModel>
    /**
     * Lazy: the factory is read only on first access, and reading it before injection throws
     * because vmFactory is lateinit.
     */
    private val viewModel by viewModels<OtherPersonOrderBroadcastViewModel> { vmFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getPassengerComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)

        // Back presses are routed to the view model instead of the default fragment handling.
        addBackPressedListener { viewModel.onBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator's top screen picks the child; its id is passed so a child already shown
        // for the same screen is not replaced again.
        snapshotFlow { viewModel.navigator.backstack.last() }.collectAsTransition(this) { state ->
            when (state) {
                is OrderBroadcastScreen.Order -> childFragmentManager.replaceIfNotExist(R.id.fragment_container, { viewModel.orderFeatureHolder.createContainer() }, state.localId)
                is OrderBroadcastScreen.Broadcast -> childFragmentManager.replaceIfNotExist(R.id.fragment_container, { BroadcastFragment() }, state.orderId)
            }
        }
    }
}
