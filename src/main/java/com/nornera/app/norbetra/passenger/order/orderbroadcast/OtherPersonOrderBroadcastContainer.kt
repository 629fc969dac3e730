package com.nornera.app.norbetra.passenger.order.orderbroadcast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.passengerComponent
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastContract.ViewState
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.fragments.replaceIfNotExist
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponentProvider
import com.norbetra.android.pas.feature.order.di.OrderComponentProvider
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hosts either the order or the broadcast child screen in one container and exposes the active
 * feature's DI component so those children can resolve it.
 */
class OtherPersonOrderBroadcastContainer : LogFragment(R.layout.fragment_in_ride_order_broadcast), OrderComponentProvider, BroadcastSubComponentProvider {
    /**
     * Reads through viewModel, so vmFactory must already be injected; touching this before
     * onAttach throws on the lateinit.
     */
    override val orderComponent: OrderSubcomponent get() = viewModel.orderFeatureHolder.component
    override val broadcastSubComponent: BroadcastSubComponent get() = viewModel.broadcastFeatureHolder.component

    @Inject
    lateinit var vmFactory: ViewModelFactory<OtherPersonOrderBroadcastViewModel>
    private val viewModel by viewModels<OtherPersonOrderBroadcastViewModel> { vmFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        passengerComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passengerComponent.inject(this)

        // Back presses are routed to the view model.
        addBackPressedListener { viewModel.onBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null states are skipped until a mode is set; localId is passed so a child already shown
        // for the same state is not replaced again.
        viewModel.viewState.filterNotNull().collectAsTransition(this) { state ->
            when (state) {
                is ViewState.OrderView -> childFragmentManager.replaceIfNotExist(R.id.fragment_container, { viewModel.orderFeatureHolder.createContainer() }, state.localId)
                is ViewState.BroadcastView -> childFragmentManager.replaceIfNotExist(R.id.fragment_container, { viewModel.broadcastFeatureHolder.createContainer() }, state.localId)
            }
        }
    }
}
