/*
 * Runs the pickup dashboard: it tracks the address under the map pin, feeds it to a child
 * DashboardBottomFragment and hands the chosen place to the host through onConfirmPickup or
 * onEditPickup. Dependencies are injected in onCreate, so every lateinit field and view-model
 * factory is filled before onViewCreated subscribes to the address, dialog and package-info flows
 * bound to this fragment's living view. selectedPlace is the shared state: the address flow writes
 * it, and the child's confirm and edit callbacks read it. Initial dialogs are checked only after
 * the bottom sheet has slid in.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.activity.orderRide.MenuListener
import com.nornera.app.norbetra.passenger.databinding.DashboardFragmentBinding
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.overview.ReceiveOnboardingDialog
import com.nornera.app.norbetra.passenger.order.pickup.BackFragment
import com.nornera.app.norbetra.passenger.rides.RidesFragment
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailFragment
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.base.map.MapLogger
import com.norbetra.android.base.map.PinController
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.awaitEnd
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.pas.feature.order.map.SearchTaxisAroundUseCase
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 *  Minimum pickup accuracy.
 */
private const val MINIMUM_PICKUP_ACCURACY = 100

class DashboardFragment : LogFragment(R.layout.dashboard_fragment), BackFragment {

    companion object {
        const val TAG = "ConfirmPickupFragment"

        /**
         * Replaces whatever is in fragment_container with a new instance tagged TAG; no enter
         * animation is set, and the outgoing fragment uses the fade-out animation.
         */
        fun show(fragmentManager: FragmentManager) {
            val tag = TAG
            val fragment = DashboardFragment()
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(0, R.anim.confirm_pickup_fade_out)
            transaction.replace(R.id.fragment_container, fragment, tag)
            transaction.commit()
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<DashboardViewModel>

    @Inject
    lateinit var packageInfoVmFactory: ViewModelFactory<PackageInfoViewModel>

    @Inject
    lateinit var initialDialogsVmFactory: ViewModelFactory<InitialDialogsViewModel>

    @Inject
    lateinit var searchTaxisAround: SearchTaxisAroundUseCase

    @Inject
    lateinit var createOrderAnalytics: CreateOrderAnalytics

    @Inject
    internal lateinit var pinController: PinController

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var initialDialogsHelper: InitialDialogsHelper

    @Inject
    lateinit var currentLocationController: CurrentLocationController

    @Inject
    lateinit var addressAvailabilityResolver: AddressAvailabilityResolver

    @Inject
    lateinit var basicMapController: BasicMapController

    /**
     * Holds the last place delivered by the address flow. It stays null until the first Data
     * result, and confirm taps are ignored while it is null.
     */
    private var selectedPlace: Place? = null

    /**
     * A no-op by default, so back does nothing until a host assigns it.
     */
    override var performBack: (() -> Unit) = {}
    /**
     * Set by the host; while these are null, confirm and edit taps reach no one.
     */
    var onConfirmPickup: ((Place) -> Unit)? = null
    var onEditPickup: ((Place?) -> Unit)? = null

    private val dashboardViewModel by viewModels<DashboardViewModel> { vmFactory }
    private val packageInfoViewModel by viewModels<PackageInfoViewModel> { packageInfoVmFactory }
    private val initialDialogsViewModel by viewModels<InitialDialogsViewModel> { initialDialogsVmFactory }

    private val binding by viewBinding(DashboardFragmentBinding::bind)

    /**
     * Looked up on every access. The cast throws if bottomFragmentContainer does not hold a
     * DashboardBottomFragment, so this is usable only once that child is attached.
     */
    private val bottomFragment: DashboardBottomFragment
        get() = childFragmentManager.findFragmentById(R.id.bottomFragmentContainer) as DashboardBottomFragment

    private val logger = Logger.getCustomLogger(MapLogger::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any view-model delegate is first read, because the factories the
        // delegates use are lateinit fields filled here.
        getPassengerComponent().inject(this)
        initialDialogsHelper.init(requireContext(), childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Map padding is set to the guideline height at the bottom and zero at the top, tagged
        // with this fragment's class as its source.
        basicMapController.setMapPadding(
            top = 0,
            bottom = resources.getDimensionPixelSize(R.dimen.dashboard_pickup_bottom_guideline),
            source = DashboardFragment::class,
        )

        dashboardViewModel.init()

        pinController.setIcons(PinController.PICKUP_ICONS)

        // Data results update the sheet and selectedPlace and log unsupported areas; Loading
        // switches the sheet to its loading row; any other result is ignored.
        addressAvailabilityResolver.listenForAddresses(tryToSnapToPickupPoint = true, reason = "Dashboard").collectAsUi(livingViewOwner = this) {
            if (it is LoadingOrData.Data) {
                bottomFragment.setPlaceName(it.data.place.locationAndAddress.address)
                selectedPlace = it.data.place
                createOrderAnalytics.logUnsupportedArea(it.data.availability)
                bottomFragment.updateAvailability(it.data.availability)
            } else if (it == LoadingOrData.Loading) {
                bottomFragment.setLoading()
            }
        }

        initialDialogsViewModel.showDialog.collectAsTransition(livingViewOwner = this) {
            initialDialogsHelper.showDialog(it)
        }

        // Rides navigation adds RidesFragment through the activity's fragment manager, not this
        // fragment's child manager.
        val packageInfoWidget = PackageInfoWidget(
            binding.packageInfo,
            navigateToRidesScreen = {
                val fm = requireActivity().supportFragmentManager
                FragmentOperator(fm).add(RidesFragment(), true)
            },
            navigateToCourierRideDetail = { CourierDetailFragment.navigateToDetail(requireActivity(), it) },
        )
        packageInfoViewModel.packageInfo.collectAsUi(livingViewOwner = this) {
            packageInfoWidget.update(it)
        }

        // Both the taxi search and the package overview updates are started with this fragment as
        // their lifetime owner.
        searchTaxisAround.start(this as LivingViewOwner)
        packageInfoViewModel.startOverviewUpdates(this)

        with(binding) {
            homeButton.setOnClickListener { bus.post(OpenCloseMenuEvent(true)) }
            (activity as MenuListener).enableMenu()

            // Reports how much taller the sheet is than the guideline. For example, a 900 px
            // container over a 600 px guideline gives 300 px of extra padding, and a shorter
            // container gives a negative value.
            bottomFragmentContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val additionalPadding = bottomFragmentContainer.height -
                        resources.getDimensionPixelSize(R.dimen.dashboard_pickup_bottom_guideline)
                logger?.logcat("bottomSheet changed height: $additionalPadding", Log.WARN)
                currentLocationController.updateAdditionalPadding(additionalPadding)
            }
        }

        createOrderAnalytics.logOrderCreationChoosePickup()

        runInitialAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the view model to refresh the pickup position if it has expired;
        // onPause records the paused timestamp.
        dashboardViewModel.refreshPickupPositionIfExpired()
    }

    override fun onPause() {
        super.onPause()
        dashboardViewModel.refreshLastPausedTimestamp()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? DashboardBottomFragment)?.let { fragment ->
            fragment.onConfirmPickup = {
                selectedPlace?.let {
                    // Low-accuracy locations need an explicit confirmation from the user
                    if (it.locationAndAddress.accuracy > MINIMUM_PICKUP_ACCURACY) {
                        // Accuracy 150 is above 100 and opens the dialog; an accuracy of exactly
                        // 100 confirms at once.
                        showInaccurateAddressDialog(it)
                    } else {
                        onConfirmPickup?.invoke(it)
                    }
                }
            }
            // A true flag passes the current selectedPlace to the host; false passes null.
            fragment.onEditPickup = {
                onEditPickup?.invoke(if (it) selectedPlace else null)
            }

            // RECEIVE first shows the onboarding dialog; every change, RECEIVE included, is then
            // forwarded to the view model.
            fragment.onOrderTypeChanged = {
                if (it == OrderType.RECEIVE) {
                    ReceiveOnboardingDialog.show(childFragmentManager)
                }

                dashboardViewModel.onServiceChanged(it)
            }
        }
    }

    /**
     * The positive button calls onConfirmPickup with the same place a direct confirm would pass;
     * the negative button only dismisses.
     */
    private fun showInaccurateAddressDialog(place: Place) {
        AlertDialog.Builder(requireActivity()).apply {
            setMessage(getString(R.string.choose_pickup_low_accuracy_dlg_msg, place.locationAndAddress.address))
            setTitle(R.string.choose_pickup_low_accuracy_dlg_title)

            setPositiveButton(R.string.choose_pickup_low_accuracy_dlg_positive_btn) { _, _ ->
                onConfirmPickup?.invoke(place)
            }
            setNegativeButton(R.string.choose_pickup_low_accuracy_dlg_negative_btn) { dlg, _ ->
                dlg.dismiss()
            }
        }.show()
    }

    /**
     * Runs once the view is visible. The sheet stays hidden for 200 ms, then starts one full
     * height below its place and slides up to translation 0.
     */
    private fun runInitialAnimation() {
        launchWhenVisible {
            with(binding) {
                bottomFragmentContainer.invisible()
                delay(200)
                bottomFragmentContainer.translationY = bottomFragmentContainer.height.toFloat()
                bottomFragmentContainer.visible()
                val transAnimator = ObjectAnimator.ofFloat(bottomFragmentContainer, "translationY", 0f)
                transAnimator.start()
                transAnimator.awaitEnd()
            }
            // These calls wait for the slide to finish, so the sheet's own animation and the
            // initial dialog check start only after it ends.
            bottomFragment.runInitialAnimation()
            initialDialogsViewModel.checkDialogs()
        }
    }
}
