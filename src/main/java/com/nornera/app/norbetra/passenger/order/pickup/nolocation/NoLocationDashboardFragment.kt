/*
 * Drives the ordering container's no-location screen: onCreate injects the fields, sets up the
 * initial-dialogs helper and, on first creation only, places the bottom sheet child.
 * onAttachFragment routes the sheet's clicks to NoLocationDashboardViewModel, which answers
 * through its one-shot action stream; the fragment turns each event into a permission request, a
 * settings screen or a location-settings dialog. Permission results go back to the view model
 * through resolvePermissionsResult. The package info widget and the menu button run beside this
 * flow, fed by their own view model and the bus.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.NoLocationDashboardFragmentBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.CheckLocationSettingDialog
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InitialDialogsHelper
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InitialDialogsViewModel
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.PackageInfoViewModel
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.PackageInfoWidget
import com.nornera.app.norbetra.passenger.rides.RidesFragment
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailFragment
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.utils.visible
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * The ordering container's first screen while location is off or not permitted: the no-location
 * sheet (NoLocationDashboardBottomFragment), the package info and the menu button. No file held it;
 * written from OrderingContainer, NoLocationDashboardFragmentBinding, NoLocationDashboardViewModel
 * and the injector of the older LocationPermissionFragment.
 */
class NoLocationDashboardFragment : LogFragment(R.layout.no_location_dashboard_fragment) {

    /**
     * These injected fields are filled only by the inject call in onCreate, so nothing may read
     * them before that.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<NoLocationDashboardViewModel>

    @Inject
    lateinit var packageInfoVmFactory: ViewModelFactory<PackageInfoViewModel>

    @Inject
    lateinit var initialDialogsVmFactory: ViewModelFactory<InitialDialogsViewModel>

    @Inject
    lateinit var locationPermissionsHelper: LocationPermissionsHelper

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var initialDialogsHelper: InitialDialogsHelper

    /**
     * The delegates are lazy, so each factory is read on first access; calling setCallback before
     * onCreate has injected vmFactory would fail on the uninitialized field.
     */
    private val viewModel by viewModels<NoLocationDashboardViewModel> { vmFactory }
    private val packageInfoViewModel by viewModels<PackageInfoViewModel> { packageInfoVmFactory }
    private val initialDialogsViewModel by viewModels<InitialDialogsViewModel> { initialDialogsVmFactory }

    private val binding by viewBinding(NoLocationDashboardFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the next line already uses the injected
        // initialDialogsHelper.
        getPassengerComponent().inject(this)
        initialDialogsHelper.init(requireContext(), childFragmentManager)
        // After recreation the fragment manager restores the sheet itself, and replacing it again
        // would drop that restored instance; onAttachFragment rewires the callbacks either way.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.bottomFragmentContainer, NoLocationDashboardBottomFragment())
                .commit()
        }
    }

    /** The container's callback: permission granted or a pickup to enter by hand. */
    fun setCallback(callback: NoLocationDashboardViewModel.Callback) {
        viewModel.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows or hides the sheet's container, so the view model alone decides when the sheet is
        // visible.
        viewModel.bottomSheetVisible.collectAsUi(livingViewOwner = this) {
            binding.bottomFragmentContainer.visible(it)
        }
        viewModel.action.collectAsTransition(livingViewOwner = this) { event ->
            when (event) {
                // The result comes back to onRequestPermissionsResult under
                // REQUEST_LOCATION_PERMISSION.
                NoLocationDashboardViewModel.SingleEvent.RequestLocationPermission ->
                    @Suppress("DEPRECATION")
                    requestPermissions(locationPermissionsHelper.requiredPermissions, REQUEST_LOCATION_PERMISSION)
                // Opens this app's details page in system settings, where the user can grant a
                // permission that can no longer be requested in-app.
                NoLocationDashboardViewModel.SingleEvent.RequestPermissionsSettings ->
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                    )
                is NoLocationDashboardViewModel.SingleEvent.ShowLocationSettingsDialog -> {
                    val exception = event.exception
                    // Only a resolvable exception carries a system dialog for turning location on,
                    // and its result goes to the activity under REQUEST_LOCATION_SETTINGS; any
                    // other exception falls back to CheckLocationSettingDialog.
                    if (exception is ResolvableApiException) {
                        try {
                            exception.startResolutionForResult(requireActivity(), REQUEST_LOCATION_SETTINGS)
                        } catch (sendEx: IntentSender.SendIntentException) {
                        }
                    } else {
                        CheckLocationSettingDialog(requireContext(), childFragmentManager).show()
                    }
                }
            }
        }
        // initialDialogsHelper was bound to this fragment's child manager in onCreate, so these
        // dialogs open as children here.
        initialDialogsViewModel.showDialog.collectAsTransition(livingViewOwner = this) {
            initialDialogsHelper.showDialog(it)
        }

        // The rides screen and courier detail are opened through the activity, not this fragment,
        // so they sit above the whole ordering container.
        val packageInfoWidget = PackageInfoWidget(
            binding.packageInfo,
            navigateToRidesScreen = {
                FragmentOperator(requireActivity().supportFragmentManager).add(RidesFragment(), true)
            },
            navigateToCourierRideDetail = { CourierDetailFragment.navigateToDetail(requireActivity(), it) },
        )
        packageInfoViewModel.packageInfo.collectAsUi(livingViewOwner = this) {
            packageInfoWidget.update(it)
        }
        packageInfoViewModel.startOverviewUpdates(this)

        // The event carries true, asking the menu to open.
        binding.homeButton.setOnClickListener { bus.post(OpenCloseMenuEvent(true)) }

        // If the container holds no bottom fragment of that type, the animation is skipped, but
        // the initial dialogs are still checked.
        launchWhenVisible {
            (childFragmentManager.findFragmentById(R.id.bottomFragmentContainer) as? NoLocationDashboardBottomFragment)
                ?.runInitialAnimation()
            initialDialogsViewModel.checkDialogs()
        }
    }

    /**
     * Runs for every attached child, restored ones included, so a sheet rebuilt after recreation
     * gets its callbacks set again.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? NoLocationDashboardBottomFragment)?.let { fragment ->
            fragment.onAllowLocation = {
                viewModel.onAllowLocation(
                    locationPermissionsHelper.requiredPermissions.any {
                        // True if any required permission would show a rationale, for example
                        // after one plain denial; false when none would, as before a first request
                        // or after a permanent denial.
                        @Suppress("DEPRECATION")
                        shouldShowRequestPermissionRationale(it)
                    }
                )
            }
            fragment.onEditPickup = { viewModel.onEnterPickup() }
            fragment.onOrderTypeChanged = { viewModel.onOrderTypeChanged(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Results for other request codes are ignored; the mapping turns Array<out String>
            // into the Array<String> that the view model takes.
            viewModel.resolvePermissionsResult(permissions.map { it }.toTypedArray(), grantResults)
        }
    }

    /**
     * The two codes keep the permission request apart from the settings resolution, which is
     * started on the activity.
     */
    private companion object {
        const val REQUEST_LOCATION_PERMISSION = 24
        const val REQUEST_LOCATION_SETTINGS = 25
    }
}
