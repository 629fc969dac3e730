/*
 * Shows the screen where a passenger confirms the pickup point on the map. After injection in
 * onCreate, onViewCreated sets up the pin, map padding and buttons, then collects the address
 * resolver's stream. Each Data emission fills the bottom sheet, stores the place in selectedPlace
 * and refreshes availability, while Loading disables confirmation. The confirm and edit buttons
 * hand selectedPlace to the onConfirmPickup and onEditPickup callbacks, which the host must assign
 * before either button is tapped because they are lateinit. The companion's show builds the
 * fragment with its back flag in the arguments and swaps it into the container.
 */
package com.nornera.app.norbetra.passenger.order.pickup.confirm

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.app.norbetra.common.util.roundTopCorners
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.orderRide.MenuListener
import com.nornera.app.norbetra.passenger.databinding.FragmentConfirmPickupBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.pickup.AvailabilityStateFactory
import com.nornera.app.norbetra.passenger.order.pickup.BackFragment
import com.nornera.app.norbetra.passenger.order.pickup.PromoCodeWidget
import com.nornera.app.norbetra.passenger.order.pickup.confirmPickupButtonText
import com.nornera.app.norbetra.passenger.order.pickup.confirmPickupTitleText
import com.nornera.app.norbetra.passenger.order.pickup.showAddress
import com.nornera.app.norbetra.passenger.order.pickup.showLoading
import com.nornera.app.norbetra.passenger.order.pickup.updateAvailability
import com.nornera.app.norbetra.passenger.order.pickup.isConfirmPickupEnabled
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.PinController
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel
import com.norbetra.android.utils.visible

import javax.inject.Inject

@Suppress("TooManyFunctions")
class ConfirmPickupFragment : LogFragment(R.layout.fragment_confirm_pickup),
    BackFragment {

    @Inject
    lateinit var vmFactory: ViewModelFactory<ConfirmPickupViewModel>
    private val confirmPickupViewModel: ConfirmPickupViewModel by viewModels { vmFactory }

    @Inject
    lateinit var promoCodeBarViewModelFactory: PromoCodeBarViewModel.Factory
    private val promoCodeInfoBarViewModel: PromoCodeBarViewModel by viewModels {
        // Builds the promo code view model through its assisted factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                promoCodeBarViewModelFactory.create(showWarnings = false) as T
        }
    }

    private val binding by viewBinding(FragmentConfirmPickupBinding::bind)

    /**
     * Set by the host; the confirm click passes the last stored place, and the edit click passes
     * it or null when no address has arrived yet.
     */
    lateinit var onConfirmPickup: (place: Place) -> Unit
    lateinit var onEditPickup: (place: Place?) -> Unit

    /**
     * Holds the place from the most recent Data emission and stays null until the first one
     * arrives.
     */
    private var selectedPlace: Place? = null

    @Inject
    lateinit var createOrderAnalytics: CreateOrderAnalytics

    /**
     * The host supplies the back action; the default lambda does nothing.
     */
    override var performBack: (() -> Unit) = {}
    /**
     * Read from the arguments on every access, so a missing bundle or a missing key both count as
     * false.
     */
    private val canGoBack: Boolean get() = arguments?.getBoolean(ARG_CAN_GO_BACK) == true

    @Inject
    lateinit var searchTaxisAround: SearchTaxisAroundUseCase

    @Inject
    lateinit var availabilityStateFactory: AvailabilityStateFactory

    @Inject
    lateinit var addressAvailabilityResolver: AddressAvailabilityResolver

    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var orderingParams: OrderingParams

    @Inject
    internal lateinit var pinController: PinController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated touches any injected field.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinController.setIcons(PinController.PICKUP_ICONS)
        val mapPadding = resources.getDimensionPixelSize(R.dimen.confirm_pickup_bottom_guideline)
        // The padding call is keyed by this fragment's class, with zero as the first value and the
        // guideline dimension as the second.
        basicMapController.setMapPadding(0, mapPadding, ConfirmPickupFragment::class)
        binding.backButton.visible(canGoBack)
        binding.backButton.setOnClickListener { performBack.invoke() }
        (activity as MenuListener).disableMenu()

        with(binding.bottomSheet.pickupBsWithAddress) {
            editAddressButton.setOnClickListener { onEditPickup(selectedPlace) }
            confirmPickup.setOnClickListener { onConfirmPickup(selectedPlace!!) }
            confirmPickup.text = getString(confirmPickupButtonText)
        }

        binding.bottomSheet.root.roundTopCorners(resources.getDimension(R.dimen.bottom_sheet_corner_radius).toInt())

        // The place is stored before the availability update, so a later confirm click sends the
        // same place whose address the sheet shows.
        addressAvailabilityResolver
            .listenForAddresses(true, "ConfirmPickup")
            .collectAsUi(livingViewOwner = this) { addressAndAvailability ->
            when (addressAndAvailability) {
                is LoadingOrData.Data -> {
                    val info = addressAndAvailability.data
                    binding.bottomSheet.pickupBsWithAddress.showAddress(info.place.locationAndAddress.address)
                    selectedPlace = info.place
                    updateAvailabilityLayout(info.availability)
                }
                LoadingOrData.Loading -> showLoading()
            }
        }
        searchTaxisAround.start(this)
        // Logged on every view creation, so recreating the view logs the step again.
        createOrderAnalytics.logOrderCreationConfirmPickup()

        // The widget wraps the promo info box and redraws it for each view state the promo view
        // model emits.
        val promotionCodeWidget = PromoCodeWidget(binding.bottomSheet.promoCodeInfoBox)
        promoCodeInfoBarViewModel.promoCodeViewState.collectAsUi(livingViewOwner = this) { promotionCodeWidget.update(it) }
    }

    /**
     * Sets whether confirm is enabled from the availability, sends the availability to the
     * unsupported-area analytics call, then hands the factory's state and the order-type title to
     * the sheet.
     */
    private fun updateAvailabilityLayout(availability: RegionInfo.Availability) {
        with(binding.bottomSheet.pickupBsWithAddress) {
            confirmPickup.isEnabled = isConfirmPickupEnabled(availability)

            createOrderAnalytics.logUnsupportedArea(availability)
            val state = availabilityStateFactory.create(availability)
            updateAvailability(state, getString(confirmPickupTitleTextId))
        }
    }

    companion object {
        const val TAG = "ConfirmPickupFragment"
        private const val ARG_CAN_GO_BACK = "ARG_CAN_GO_BACK"

        /**
         * Replaces whatever fragment_container holds and tags the new fragment with TAG; the zero
         * enter animation means it appears without animating, while the outgoing fragment uses the
         * fade-out resource.
         */
        fun show(fragmentManager: FragmentManager, canGoBack: Boolean) {
            val fragment = ConfirmPickupFragment().also {
                // The flag lives in the arguments bundle so it survives recreation, and
                // onViewCreated reads it to show or hide the back button.
                it.arguments = bundleOf(ARG_CAN_GO_BACK to canGoBack)
            }
            fragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.confirm_pickup_fade_out)
                .replace(R.id.fragment_container, fragment, TAG)
                .commit()
        }
    }

    /**
     * Confirm stays disabled while loading, so the button cannot send a place whose address the
     * sheet no longer shows; the next Data emission sets it again through
     * updateAvailabilityLayout.
     */
    private fun showLoading() {
        val bottomSheet = binding.bottomSheet
        bottomSheet.pickupBsWithAddress.showLoading()
        bottomSheet.pickupBsWithAddress.confirmPickup.isEnabled = false
    }

    /**
     * Both text ids depend on the order type in orderingParams and are looked up again on each
     * access, so they follow the current order type.
     */
    private val confirmPickupTitleTextId: Int
        get() = confirmPickupTitleText(orderingParams.orderType)

    private val confirmPickupButtonText: Int
        get() = confirmPickupButtonText(orderingParams.orderType)
}
