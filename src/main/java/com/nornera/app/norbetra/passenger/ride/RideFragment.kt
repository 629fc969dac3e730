/*
 * Shows an active taxi ride as a map with a draggable bottom sheet of ride details, a toolbar
 * title that follows the ride state, an optional promo box and message overlays. The presenter
 * drives the screen through the RideContract.View methods, and Otto bus events are forwarded back
 * to the presenter. Lifecycle order matters: dependencies are injected in onCreate, the map and
 * sheet are built in onViewCreated, and the presenter is attached and asked to refresh in onStart
 * before bus registration. onStop undoes these steps in reverse. The sheet callback keeps the
 * overlay's bottom margin, the dim alpha and the back handler in step with the sheet's position.
 */
package com.nornera.app.norbetra.passenger.ride

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.api.taxi.entity.Ride
import com.nornera.app.norbetra.common.event.StateChangeEvent
import com.nornera.app.norbetra.common.util.toLocalDateTime
import com.norbetra.android.core.utils.getPrepositionForHourOfDay
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentMapRideBinding
import com.nornera.app.norbetra.passenger.event.OpenCloseMenuEvent
import com.nornera.app.norbetra.passenger.event.OrderStateChangedEvent
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.AndOrder
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.norbetra.android.core.app.FeatureFlagHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.BasicMapLayer
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.base.map.CurrentLocationLayer
import com.norbetra.android.core.map.init
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.setDrawable
import com.norbetra.android.core.utils.showText
import com.norbetra.android.core.dialog.Dialogs
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Listens to the ride slider's sheet state through BottomSheetStateListener and serves as the
 * presenter's view.
 */
class RideFragment :
    LogFragment(R.layout.fragment_map_ride),
    RideContract.View,
    BottomSheetStateListener {

    private val binding by viewBinding(FragmentMapRideBinding::bind)

    @kotlin.Deprecated("replace it with bottom sheet from driver")
    private lateinit var rideBottomSheet: BottomSheetBehavior<*>
    /**
     * The sheet callback enables this at STATE_EXPANDED and disables it at STATE_COLLAPSED, so
     * Back collapses an expanded sheet and otherwise falls through to normal handling.
     */
    private lateinit var backCallback: OnBackPressedCallback

    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var currentLocationController: CurrentLocationController

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var pasConfigClient: PasConfigClient

    @Inject
    lateinit var passenger: Passenger

    @Inject
    lateinit var passengerState: AndPassengerState

    @Inject
    lateinit var passengerStateMachine: PassengerStateMachine

    @Inject
    lateinit var permissionProvider: LocationPermissionsManager

    @Inject
    lateinit var presenter: RidePresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var serverTime: ServerTime

    private var orderWaitingDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must happen here, before onViewCreated and onStart read any of the injected
        // fields.
        getPassengerComponent().inject(this)
        // The lambda reads rideBottomSheet lazily, so it works even though that field is only
        // assigned later, in onViewCreated.
        backCallback = addBackPressedListener {
            rideBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun onDimOverlayClick() {
        rideBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { bus.post(OpenCloseMenuEvent(true)) }

        binding.mapView.init(this, savedInstanceState) {
            BasicMapLayer(requireContext(), this, it, basicMapController, "ride", permissionProvider)
            val overlayLayer = MapOverlayLayer(binding.mapWrapper, this, basicMapController)
            CurrentLocationLayer(overlayLayer, currentLocationController)
        }

        // The current location button zooms to the ride markers instead
        currentLocationController.overrideClickListener(viewLifecycleOwner) {
            presenter.zoomToMarkers()
        }

        binding.rideSlider.setBottomSheetStateListener(this)
        binding.promoBox.setOnClickListener { onPromoBoxClick() }
        binding.dimOverlay.setOnClickListener { onDimOverlayClick() }

        initBottomSheet()
    }

    fun onPromoBoxClick() {
        // Both a promo key and a configured link are required; if either is missing, the click
        // does nothing and nothing is logged.
        val key = passengerState.promoBoxKey ?: return
        val url = pasConfigClient.getPromoBoxLink(key) ?: return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The link opens in an external viewer as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)

        analytics.event("onPromoBoxClicked", hashMapOf(
            "key" to key,
        ))
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before the handle calls so the presenter can push the current state
        // into it; bus events are accepted only after this initial sync.
        presenter.attachView(this)
        presenter.tryShowPromobox()
        presenter.handleStateChanged()
        presenter.handleOrderStateChanged()
        binding.rideSlider.onResumeCalled()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Teardown runs in reverse order, so no bus event can reach a detached presenter.
        bus.unregister(this)
        binding.rideSlider.onPauseCalled()
        presenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the sheet callback, whose methods use binding, once the view is gone.
        rideBottomSheet.setBottomSheetCallback(null)
    }

    override fun updateTitleByRideState(state: Ride.State) {
        // Only POB passes true to getPeakHeight; other states fall to the else branch, which sets
        // the title and returns without changing the peek height or invalidating the options menu.
        when (state) {
            Ride.State.CREATED -> {
                binding.toolbar.title = getString(R.string.taxi_is_arriving)
                updateBottomSheetPeekHeight(binding.rideSlider.getPeakHeight(false))
            }
            Ride.State.WAITING -> {
                // WAITING assumes a current order exists; the !! throws if the conversion yields
                // null.
                val currentOrder = AndOrder.fromOrder(passengerState.currentOrder)!!
                val waitingTime = currentOrder.getTimeToPickup(serverTime.timeMillis())
                // The "taxi is here" title is used only for a preorder with a positive time to
                // pickup; a null or zero time, or a normal order, gets the waiting title.
                if (currentOrder.isPreoder && waitingTime != null && waitingTime > 0) {
                    binding.toolbar.title = getString(R.string.taxi_is_here)
                } else {
                    binding.toolbar.title = getString(R.string.sliding_waiting)
                }
                updateBottomSheetPeekHeight(binding.rideSlider.getPeakHeight(false))
            }
            Ride.State.POB -> {
                binding.toolbar.title = getString(R.string.sliding_current_ride)
                updateBottomSheetPeekHeight(binding.rideSlider.getPeakHeight(true))
            }
            else -> {
                binding.toolbar.title = getString(R.string.sliding_current_ride)
                return
            }
        }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * @see [RideFragment.rideBottomSheet]
     */
    private fun initBottomSheet() {
        rideBottomSheet = BottomSheetBehavior.from(binding.rideSlider)
        rideBottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // -1 means no state has been seen yet, so the first state change can never trigger
            // scrollTop.
            private var oldState = -1

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val lp = binding.overlay.layoutParams as CoordinatorLayout.LayoutParams
                // The margin runs linearly from the peek height at offset 0 to the full sheet
                // height at offset 1; for example, a height of 800, a peek of 200 and an offset of
                // 0.5 give 400 + 100 = 500.
                val heightToSubtract = bottomSheet.height * slideOffset +
                    rideBottomSheet.peekHeight * (1 - slideOffset)
                lp.setMargins(0, 0, 0, heightToSubtract.toInt())

                binding.overlay.layoutParams = lp
                // Alpha scales from 0 when collapsed to MAX_DIM_OVERLAY_ALPHA when expanded;
                // offset 0.5 gives 0.35. Any slide shows the overlay, and only STATE_COLLAPSED
                // hides it again.
                binding.dimOverlay.alpha = (MAX_DIM_OVERLAY_ALPHA * slideOffset)
                binding.dimOverlay.visible()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.dimOverlay.gone()
                        backCallback.isEnabled = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.dimOverlay.visible()
                        backCallback.isEnabled = true
                    }
                }

                // When the sheet leaves the expanded state, the slider's content is scrolled back
                // to the top.
                if (oldState == BottomSheetBehavior.STATE_EXPANDED && newState != oldState) {
                   binding.rideSlider.scrollTop()
                }
                oldState = newState
            }
        })
        // The sheet always starts collapsed.
        rideBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun updateBottomSheetPeekHeight(peakHeight: Int) {
        rideBottomSheet.peekHeight = peakHeight
        // Pads the map by the same peek height, keyed by this class, so map content is not hidden
        // behind the collapsed sheet.
        basicMapController.setMapPadding(24.dpToPx(requireContext()), peakHeight, RideFragment::class)
    }

    override fun updatePromoBoxView(text: String?, url: String?, key: String) {
        // A null text hides the box. A url only adds the chevron; the click handler looks up its
        // link from passengerState's key, not from this parameter.
        if (text == null) {
            binding.promoBox.gone()
        } else {
            binding.promoBox.setBackgroundColor(color(R.color.light_background))
            binding.promoBox.text = text
            if (url != null) {
                binding.promoBox.setDrawable(
                    end = R.drawable.ic_chevron_right
                )
            }

            binding.promoBox.visible()

            // Logged on every call that has text, so repeated presenter updates log repeated
            // displays.
            analytics.event("promoBoxDisplayed", hashMapOf(
                "key" to key
            ))
        }
    }

    @Subscribe
    fun onStateChange(event: StateChangeEvent) {
        // A general state change refreshes only the state, while an order change below also
        // refreshes the order and tracks it.
        presenter.handleStateChanged()
    }

    @Subscribe
    fun onOrderStateChanged(event: OrderStateChangedEvent) {
        presenter.handleStateChanged()
        presenter.handleOrderStateChanged()
        analytics.trackOrderStateChange(passengerState.currentOrder)
    }

    @Subscribe
    fun onLayoutLaidOut(event: LayoutLaidOutEvent) {
        // Without a current ride, nothing happens. Otherwise the peek height and the overlay
        // margin both get the same height, matching what onSlide computes at offset 0.
        val currentRide = passengerState.currentRide ?: return
        updateBottomSheetPeekHeight(binding.rideSlider.getPeakHeight(currentRide.state === Ride.State.POB))
        val lp = binding.overlay.layoutParams as CoordinatorLayout.LayoutParams
        lp.setMargins(0, 0, 0, binding.rideSlider.getPeakHeight(currentRide.state === Ride.State.POB))

        binding.overlay.layoutParams = lp
    }

    override fun updateRideSlider() {
        binding.rideSlider.syncWithOrder()
    }

    override fun displayPreOrderOverlay(pickupAt: Date) {
        // Formats the pickup time as a 24-hour HH:mm; the full sentence goes to the small message
        // view and the time to the big one.
        val timeAt = SimpleDateFormat("HH:mm", Locale.US).format(pickupAt)
        val messageBig = String.format(
            getString(R.string.pas_preorder_taxi_arrive_at),
            getString(getPrepositionForHourOfDay(pickupAt.toLocalDateTime().hour))
        )
        displayOverlay(messageBig, timeAt)
    }

    override fun displayTaxiServingPreviousRideOverlay() {
        displayOverlay(getString(R.string.taxi_is_serving_previous_customer))
    }

    private fun displayOverlay(message: String? = null, messageBig: String? = null) {
        binding.overlayMessage.showText(message)
        binding.overlayMessageBig.showText(messageBig)

        binding.overlay.visible()
        binding.overlayBackground.visible()
    }

    override fun removeMessageOverlay() {
        binding.overlay.gone()
        binding.overlayBackground.gone()
    }

    override fun expandCollapseBottomSheet() {
        // Toggles only between the two settled states; while the sheet is dragging or settling,
        // calls are ignored.
        when (rideBottomSheet.state) {
            BottomSheetBehavior.STATE_EXPANDED -> rideBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED -> rideBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun dismissOrderWaitingDialogIfExists() {
        // Dismisses only when the flag is set and then clears it, so repeated calls do nothing.
        if (orderWaitingDialogShown) {
            Dialogs.dismissMessageDialog(parentFragmentManager)
            orderWaitingDialogShown = false
        }
    }

    companion object {
        /**
         * Dim alpha when the sheet is fully expanded.
         */
        private const val MAX_DIM_OVERLAY_ALPHA = 0.7f
    }
}
