/*
 * Shows a bottom sheet asking for location access, with tabs that switch between three order
 * types, each shown as its own child layout inside a flipper. When the view is created it shows
 * the child for the injected order type without animation, wires tab selection to switch the child
 * and notify the host, rounds the top corners and hides the tabs. The host sets the nullable
 * callbacks and later calls runInitialAnimation to reveal the tabs.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.utils.displayChild
import com.norbetra.android.base.utils.displayChildAnimated
import com.nornera.app.norbetra.common.util.roundTopCorners
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.LocationPermissionsBottomFragmentBinding
import com.nornera.app.norbetra.passenger.databinding.LocationPermissionsBsLayoutBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.pickup.enterPickupButtonText
import com.nornera.app.norbetra.passenger.order.pickup.autoLayoutTransition
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import kotlinx.coroutines.delay
import javax.inject.Inject

class NoLocationDashboardBottomFragment : Fragment(R.layout.location_permissions_bottom_fragment) {

    private val binding: LocationPermissionsBottomFragmentBinding by viewBinding(LocationPermissionsBottomFragmentBinding::bind)

    /**
     * The callbacks are read only when a click happens, so the host can assign them after the view
     * exists; while one is null, its click does nothing.
     */
    var onAllowLocation: (() -> Unit)? = null
    var onEditPickup: (() -> Unit)? = null
    var onOrderTypeChanged: ((OrderType) -> Unit)? = null

    /**
     * This is set by the injection in onCreate, so it must not be read before onCreate has run.
     */
    @Inject lateinit var orderingParams: OrderingParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // The first switch is not animated so the sheet opens directly on the child for the
            // current order type.
            switchView(orderingParams.orderType, animated = false)
            tabs.setOrderType(orderingParams.orderType)
            // The child is switched before the host is told, so the new layout is already in place
            // when onOrderTypeChanged runs.
            tabs.onTabSelected = {
                switchView(it)
                onOrderTypeChanged?.invoke(it)
            }
            root.roundTopCorners(resources.getDimension(R.dimen.bottom_sheet_corner_radius).toInt())
            setupInitialAnimation()
        }
    }

    private fun switchView(orderType: OrderType, animated: Boolean = true) {
        with(binding) {
            val newChild = when (orderType) {
                OrderType.TAXI -> bsTaxi
                OrderType.SEND -> bsSend
                OrderType.RECEIVE -> bsReceive
            }
            // The texts and listeners are set again each time a child is shown, and each new
            // listener replaces the one already on that view.
            updateChildView(newChild, orderType)
            val newChildView = newChild.root
            if (animated) {
                flipper.displayChildAnimated(newChildView)
            } else {
                flipper.displayChild(newChildView)
            }
        }
    }

    private fun updateChildView(newChild: LocationPermissionsBsLayoutBinding, orderType: OrderType) {
        val titleStringRes = when (orderType) {
            OrderType.TAXI -> R.string.no_location_taxi_title
            // Send uses the same title as taxi; only receive uses the delivery title.
            OrderType.SEND -> R.string.no_location_taxi_title
            OrderType.RECEIVE -> R.string.no_location_delivery_title
        }
        val title = getString(titleStringRes)

        with(newChild) {
            allowLocation.setOnClickListener { onAllowLocation?.invoke() }
            this.title.setText(title)
            editPickup.setText(getString(enterPickupButtonText(orderType)))
            editPickup.setOnClickListener { onEditPickup?.invoke() }
        }
    }

    private fun setupInitialAnimation() {
        with(binding) {
            tabs.gone()
            // The tabs start gone, and this transition animates the layout change when
            // runInitialAnimation later makes them visible.
            bottomSheetContent.layoutTransition = autoLayoutTransition
        }
    }

    /**
     * This uses the view binding, so it must only be called while the view exists.
     */
    suspend fun runInitialAnimation() {
        with(binding) {
            // The tabs are made invisible before the strip is shown, so they take up space but
            // appear only through their own animation after the 200 ms wait.
            tabs.makeAllTabsInvisible()
            tabs.visible()
            delay(200)
            tabs.runInitialAnimation()
        }
    }
}
