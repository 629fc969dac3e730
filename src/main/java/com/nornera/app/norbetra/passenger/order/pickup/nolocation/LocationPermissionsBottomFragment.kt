/*
 * Shows a bottom sheet when no location is available, with tabs for each order type and a flipper
 * holding one child layout per type. Picking a tab swaps the flipper to the matching child,
 * rebinds its texts and buttons, and reports the new type to the host. Button clicks go to
 * callbacks the host assigns. onCreate must inject orderingParams before onViewCreated reads it.
 * The tabs stay hidden from view setup until runInitialAnimation reveals them.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.utils.displayChild
import com.norbetra.android.base.utils.displayChildAnimated
import com.nornera.app.norbetra.common.util.roundTopCorners
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.LocationPermissionsBottomFragmentBinding
import com.nornera.app.norbetra.passenger.databinding.LocationPermissionsBsLayoutBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderType.RECEIVE
import com.nornera.app.norbetra.passenger.order.models.OrderType.SEND
import com.nornera.app.norbetra.passenger.order.models.OrderType.TAXI
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.pickup.enterPickupButtonText
import com.nornera.app.norbetra.passenger.order.pickup.autoLayoutTransition
import javax.inject.Inject
import kotlinx.coroutines.delay

class LocationPermissionsBottomFragment : Fragment(R.layout.location_permissions_bottom_fragment) {

    @Inject
    lateinit var orderingParams: OrderingParams

    private val binding by viewBinding { fragment: LocationPermissionsBottomFragment ->
        LocationPermissionsBottomFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Assigned by the host. While these are null, the safe-call invokes make tab changes and
     * button clicks do nothing outside this fragment.
     */
    var onOrderTypeChanged: ((OrderType) -> Unit)? = null

    var onAllowLocation: (() -> Unit)? = null
    var onEditPickup: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here fills the lateinit orderingParams before onViewCreated reads it. Reading
        // it earlier would throw.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the stored order type without animation, so the sheet opens already on the right
        // child.
        switchView(orderingParams.orderType, animated = false)

        // Tabs
        tabs.setOrderType(orderingParams.orderType)
        // The view switches first and the host is told second. Both happen for every selection the
        // tabs report.
        tabs.onTabSelected = {
            switchView(it)
            onOrderTypeChanged?.invoke(it)
        }

        root.roundTopCorners(resources.getDimension(R.dimen.bottom_sheet_corner_radius).toInt())

        setupInitialAnimation()
    }

    // Order View
    private fun switchView(orderType: OrderType, animated: Boolean = true) = with(binding) {
        // This when is exhaustive over the enum, so a new OrderType needs its own child binding
        // here.
        val bindingView = when (orderType) {
            TAXI -> bsTaxi
            SEND -> bsSend
            RECEIVE -> bsReceive
        }

        // Rebinds on every switch. setOnClickListener replaces the earlier listener, so repeated
        // switches never stack handlers.
        updateChildView(bindingView, orderType)

        bindingView.root.let { root ->
            if (animated) flipper.displayChildAnimated(root) else flipper.displayChild(root)
        }
    }

    private fun updateChildView(bindingView: LocationPermissionsBsLayoutBinding, orderType: OrderType) {
        val title = getString(
            when (orderType) {
                // TAXI and SEND share one title, while RECEIVE uses the delivery title.
                TAXI, SEND -> R.string.no_location_taxi_title
                RECEIVE -> R.string.no_location_delivery_title
            }
        )

        with(bindingView) {
            allowLocation.setOnClickListener { onAllowLocation?.invoke() }

            this.title.setText(title)
            editPickup.setText(getString(enterPickupButtonText(orderType)))
            editPickup.setOnClickListener { onEditPickup?.invoke() }
        }
    }

    // Animations
    private fun setupInitialAnimation() = with(binding) {
        // Hidden here and made visible only inside runInitialAnimation.
        tabs.isVisible = false
        bottomSheetContent.layoutTransition = autoLayoutTransition
    }

    suspend fun runInitialAnimation() = with(binding) {
        // launchWhenResumed holds the block until the lifecycle reaches RESUMED, and join suspends
        // the caller until the block ends. For example, if called during onStart, the caller waits
        // for resume, then the 200 ms delay, then the tab animation.
        lifecycleScope.launchWhenResumed {
            // The tabs are made invisible before their container becomes visible, and the delay
            // separates showing the container from starting the tab animation.
            tabs.makeAllTabsInvisible()

            tabs.isVisible = true
            delay(200)

            tabs.runInitialAnimation()
        }.join()
    }
}
