package com.nornera.app.norbetra.passenger.order.orderbroadcast

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.replaceIfNotExist
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponentProvider
import com.norbetra.android.pas.feature.order.di.OrderComponentProvider
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class MainOrderBroadcastContainer : LogFragment(R.layout.fragment_order_broadcast), OrderComponentProvider,
    BroadcastSubComponentProvider {

    @Inject
    lateinit var vmFactory: ViewModelFactory<MainOrderBroadcastViewModel>

    /**
     * vmFactory is only read on first access, so the view model must not be touched before
     * onAttach injects it.
     */
    private val viewModel by viewModels<MainOrderBroadcastViewModel> { vmFactory }

    /**
     * Child fragments reach their components through these providers, so the matching holder must
     * already be started.
     */
    override fun getOrderComponent(): OrderSubcomponent {
        return viewModel.orderFeatureHolder.component
    }

    override fun getBroadcastSubComponent(): BroadcastSubComponent {
        return viewModel.broadcastFeatureHolder.component
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onViewCreated, which first reads
        // viewModel.
        getPassengerComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // filterNotNull skips the initial null state, so no child is shown until the view model
        // picks order or broadcast.
        viewModel.viewState.filterNotNull().collectAsTransition(this) { viewState ->
            when (viewState) {
                is OrderBroadcastContract.ViewState.OrderView -> {
                    // Both branches use R.id.fragment_container, so switching modes replaces one
                    // child with the other, keyed by localId.
                    childFragmentManager.replaceIfNotExist(
                        container = R.id.fragment_container,
                        factory = {
                            viewModel.orderFeatureHolder.createContainer()
                        },
                        view = viewState.localId,
                    )
                }
                is OrderBroadcastContract.ViewState.BroadcastView -> {
                    childFragmentManager.replaceIfNotExist(
                        container = R.id.fragment_container,
                        factory = {
                            viewModel.broadcastFeatureHolder.createContainer()
                        },
                        view = viewState.localId,
                    )
                }
            }
        }
    }
}
