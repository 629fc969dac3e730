/*
 * Hosts the order flow and the broadcast screen in one child container, switching between them as
 * the view model's navigator changes. Injection in onAttach supplies the view model factory, and
 * the order component is served from the view model's order feature holder. onViewCreated watches
 * the last backstack entry and replaces the child fragment to match it.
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
import com.norbetra.android.core.fragments.replaceIfNotExist
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.di.OrderComponentProvider
import javax.inject.Inject

class MainOrderBroadcastContainer : LogFragment(R.layout.fragment_order_broadcast), OrderComponentProvider {

    @Inject
    lateinit var vmFactory: ViewModelFactory<MainOrderBroadcastViewModel>

    /**
     * The view model is created lazily from vmFactory, which is only set in onAttach, so the view
     * model must not be read before then.
     */
    private val viewModel by viewModels<MainOrderBroadcastViewModel> { vmFactory }

    /**
     * Read from the holder on each access, so it returns whatever component the holder has at that
     * moment.
     */
    override val orderComponent: OrderComponent
        get() = viewModel.orderFeatureHolder.component

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getPassengerComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's navigator always holds one screen: order or broadcast.
        snapshotFlow { viewModel.navigator.backstack.last() }.collectAsTransition(this) { viewState ->
            when (viewState) {
                is OrderBroadcastScreen.Order -> {
                    // The order screen's local id is the view key, and the fragment itself is
                    // built by the order feature holder.
                    childFragmentManager.replaceIfNotExist(
                        container = R.id.fragment_container,
                        factory = {
                            viewModel.orderFeatureHolder.createContainer()
                        },
                        view = viewState.localId,
                    )
                }
                is OrderBroadcastScreen.Broadcast -> {
                    // The broadcast screen is keyed by its order id, not by a local id.
                    childFragmentManager.replaceIfNotExist(
                        container = R.id.fragment_container,
                        factory = {
                            BroadcastFragment()
                        },
                        view = viewState.orderId,
                    )
                }
            }
        }
    }
}
