/*
 * Shows the pickup dashboard's bottom sheet, where a flipper displays one of several sheets picked
 * by order type and, for receive orders, by whether a place is known. The host pushes loading,
 * place name and availability through the public setters into one ViewState flow. Each emission
 * rebinds the sheet that is currently shown, and switchView binds a newly chosen sheet at once.
 * The promo code bar stays hidden until runInitialAnimation finishes revealing the tabs, which
 * setupInitialAnimation hides while the view is created.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.api.taxi.entity.RegionInfo
import com.norbetra.android.utils.displayChild
import com.norbetra.android.base.utils.displayChildAnimated
import com.nornera.app.norbetra.common.util.roundTopCorners
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DashboardBottomFragmentBinding
import com.nornera.app.norbetra.passenger.databinding.DashboardBsNoAddressBinding
import com.nornera.app.norbetra.passenger.databinding.PickupBsWithAddressBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.pickup.AvailabilityStateFactory
import com.nornera.app.norbetra.passenger.order.pickup.PromoCodeWidget
import com.nornera.app.norbetra.passenger.order.pickup.autoLayoutTransition
import com.nornera.app.norbetra.passenger.order.pickup.confirmPickupButtonText
import com.nornera.app.norbetra.passenger.order.pickup.confirmPickupTitleText
import com.nornera.app.norbetra.passenger.order.pickup.isConfirmPickupEnabled
import com.nornera.app.norbetra.passenger.order.pickup.showAddress
import com.nornera.app.norbetra.passenger.order.pickup.showLoading
import com.nornera.app.norbetra.passenger.order.pickup.updateAvailability
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel.PromoCodeViewState
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class DashboardBottomFragment : LogFragment(R.layout.dashboard_bottom_fragment) {

    private val binding by viewBinding(DashboardBottomFragmentBinding::bind)

    @Inject
    lateinit var availabilityStateFactory: AvailabilityStateFactory

    @Inject
    lateinit var orderingParams: OrderingParams

    /**
     * Host callbacks stay null until set, and any event raised before then is dropped.
     */
    var onOrderTypeChanged: ((OrderType) -> Unit)? = null
    /**
     * The argument is true when it comes from the edit button on the address sheet, and false when
     * it comes from the enter-address button on the no-address sheet.
     */
    var onEditPickup: ((Boolean) -> Unit)? = null
    var onConfirmPickup: (() -> Unit)? = null

    @Inject
    lateinit var promoCodeBarViewModelFactory: PromoCodeBarViewModel.Factory

    /**
     * The factory ignores modelClass and always builds the model through the injected factory with
     * warnings turned off. The model is scoped to this fragment as its owner.
     */
    private val promoCodeInfoBarViewModel: PromoCodeBarViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    promoCodeBarViewModelFactory.create(showWarnings = false) as T
            }
        },
        ownerProducer = { this }
    )

    /**
     * Gates the promo code bar, and only the end of runInitialAnimation sets it to true.
     */
    private val initialAnimationFinished = MutableStateFlow<Boolean>(value = false)

    private val viewState = MutableStateFlow(ViewState())

    // Decides whether the receive tab shows the sheet with an address
    private val recipientPlaceCandidateEnabled = MutableStateFlow(value = false)

    // The sheet currently shown by the flipper and the order type it was chosen for
    private var currentSheet: Pair<ViewBinding, OrderType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads orderingParams and the
        // factories.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        // A pickup place already in the params turns on the receive sheet with an address before
        // the first switchView. A view that starts on RECEIVE then opens that sheet directly.
        if (orderingParams.pickupPlace != null) {
            recipientPlaceCandidateEnabled.value = true
        }
        // No animation, so the first sheet appears without a transition.
        switchView(orderType = orderingParams.orderType, animated = false)
        binding.tabs.setOrderType(orderingParams.orderType)
        // The sheet is switched first and the host is notified after.
        binding.tabs.onTabSelected = {
            switchView(orderType = it)
            onOrderTypeChanged?.invoke(it)
        }

        val promoCodeWidget = PromoCodeWidget(binding.promoCodeInfoBox)

        // While the animation flag is false, the combined value is null and the widget gets
        // Hidden. For example, a promo state emitted before the animation ends is shown only once
        // the flag flips to true.
        promoCodeInfoBarViewModel.promoCodeViewState
            .combine(initialAnimationFinished) { promoCodeState, animationFinished ->
                promoCodeState.takeIf { animationFinished }
            }
            .collectAsUi(lifecycleOwner = this) { promoCodeWidget.update(it ?: PromoCodeViewState.Hidden) }

        // When the flag turns true while the receive no-address sheet is on screen, switchView is
        // run again so the tab moves to the sheet with an address. Sheets for other tabs are left
        // alone.
        recipientPlaceCandidateEnabled.collectAsUi(livingViewOwner = this) { enabled ->
            if (enabled && binding.flipper.currentView == binding.bsReceiveNoAddress.root) {
                switchView(orderType = OrderType.RECEIVE)
            }
        }

        // A StateFlow hands its current value to a new collector, so the current sheet is also
        // rebound when collection starts.
        viewState.collectAsUi(livingViewOwner = this) { state ->
            currentSheet?.let { (sheet, type) -> updateChildView(sheet, state, type) }
        }

        binding.root.roundTopCorners(resources.getDimension(R.dimen.bottom_sheet_corner_radius).toInt())
        setupInitialAnimation()
    }

    override fun onDestroyView() {
        // Drops the reference to bindings that belong to the destroyed view.
        currentSheet = null
        super.onDestroyView()
    }

    fun setLoading() {
        // Confirming is disabled while loading. setPlaceName does not turn it back on; only a
        // later updateAvailability does.
        viewState.value = viewState.value.copy(loading = true, confirmPickupEnabled = false)
    }

    fun setPlaceName(placeName: String) {
        viewState.value = viewState.value.copy(loading = false, placeName = placeName)
        // Through the collector on recipientPlaceCandidateEnabled, this moves the receive tab off
        // the no-address sheet if that sheet is showing.
        recipientPlaceCandidateEnabled.value = true
    }

    fun updateAvailability(availability: RegionInfo.Availability) {
        viewState.value = viewState.value.copy(
            confirmPickupEnabled = isConfirmPickupEnabled(availability),
            availabilityState = availabilityStateFactory.create(availability),
        )
    }

    private fun switchView(orderType: OrderType, animated: Boolean = true) {
        val binding = binding
        val bsView = when (orderType) {
            OrderType.TAXI -> binding.bsTaxi
            OrderType.SEND -> binding.bsSend
            OrderType.RECEIVE -> {
                // The flag is only ever set to true in this fragment, so once a place is known the
                // receive tab keeps the sheet with an address.
                if (recipientPlaceCandidateEnabled.value) {
                    binding.bsReceivedWithAddress
                } else {
                    binding.bsReceiveNoAddress
                }
            }
        }

        // The chosen sheet becomes the one rebound on ViewState changes and is bound right away.
        currentSheet = bsView to orderType
        updateChildView(bsView, viewState.value, orderType)

        // Tab changes animate, while the first display in onViewCreated does not.
        if (animated) {
            binding.flipper.displayChildAnimated(bsView.root)
        } else {
            binding.flipper.displayChild(bsView.root)
        }
    }

    /**
     * Runs on every ViewState change and on every sheet switch, so click listeners are set again
     * each time. Bindings of any other type are left as they are.
     */
    private fun updateChildView(bsView: ViewBinding, viewState: ViewState, orderType: OrderType) {
        when (bsView) {
            is PickupBsWithAddressBinding -> {
                bsView.root.layoutTransition = autoLayoutTransition
                updateAvailabilityLayout(bsView, viewState.availabilityState, orderType)
                updateAddressView(bsView, viewState)

                bsView.confirmPickup.isEnabled = viewState.confirmPickupEnabled
                bsView.confirmPickup.text = getString(confirmPickupButtonText(orderType))
                bsView.confirmPickup.setOnClickListener { onConfirmPickup?.invoke() }

                bsView.editAddressButton.setOnClickListener { onEditPickup?.invoke(true) }
            }
            is DashboardBsNoAddressBinding -> {
                bsView.enterPickupAddress.setOnClickListener { onEditPickup?.invoke(false) }
            }
        }
    }

    private fun updateAvailabilityLayout(
        binding: PickupBsWithAddressBinding,
        availabilityState: AvailabilityStateFactory.AvailabilityState,
        orderType: OrderType
    ) {
        binding.updateAvailability(
            availabilityState,
            getString(confirmPickupTitleText(orderType))
        )
    }

    private fun updateAddressView(binding: PickupBsWithAddressBinding, viewState: ViewState) {
        // Loading takes precedence over placeName. After setLoading follows setPlaceName, the
        // loader shows and the old name is kept until setPlaceName clears loading.
        if (viewState.loading) {
            binding.showLoading()
        } else {
            binding.showAddress(viewState.placeName)
        }
    }

    /**
     * The defaults mean not loading, no place, confirming disabled and availability Available.
     */
    data class ViewState(
        val loading: Boolean = false,
        val placeName: String? = null,
        val confirmPickupEnabled: Boolean = false,
        val availabilityState: AvailabilityStateFactory.AvailabilityState = AvailabilityStateFactory.AvailabilityState.Available
    )

    /**
     * The tabs stay gone until runInitialAnimation, and the layout transition animates their
     * appearance.
     */
    private fun setupInitialAnimation() {
        binding.tabs.gone()
        binding.bottomSheetContent.layoutTransition = autoLayoutTransition
    }

    /**
     * Suspends for about 400 ms in two 200 ms steps. It needs a live view because it reads the
     * binding. Setting the flag at the end lets the promo bar appear.
     */
    suspend fun runInitialAnimation() {
        val binding = binding
        with(binding) {
            tabs.makeAllTabsInvisible()
            tabs.visible()
            delay(200)
            tabs.runInitialAnimation()
            delay(200)
            initialAnimationFinished.value = true
        }
    }
}
