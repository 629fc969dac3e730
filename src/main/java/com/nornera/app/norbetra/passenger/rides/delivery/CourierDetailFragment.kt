/*
 * Shows one courier delivery in a Compose screen whose view model is built by an injected factory
 * from the ride id stored in this fragment's arguments. Injection in onCreate must come before the
 * lazy view model is first read, in onCreateView or onViewCreated. The view model's uiState drives
 * the screen, and its menu items become dropdown entries that share the tracking URL or open a
 * confirmation dialog whose positive button calls cancelRide. The companion creates instances and
 * adds a RidesFragment and then the detail fragment to the activity's fragment manager, in that
 * order.
 */
package com.nornera.app.norbetra.passenger.rides.delivery

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.rides.RidesFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class CourierDetailFragment : LogFragment() {

    @Inject
    internal lateinit var viewModelFactory: CourierDetailViewModel.Factory

    // The ride id is passed to the assisted factory from the fragment arguments
    private val viewModel: CourierDetailViewModel by viewModels { object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Reads the Params that newInstance stored, so the "ASSISTED_KEY" string here and in
            // newInstance must match.
            val rideId = arguments?.get("ASSISTED_KEY") as Params
            return viewModelFactory.create(rideId.rideId) as T
        }
    } }

    /**
     * Lazy, so the parent fragment manager is read only when back is first pressed, after the
     * fragment is attached.
     */
    private val fragmentOperator by lazy {
        FragmentOperator(parentFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model factory lambda reads viewModelFactory, so injecting any later would make
        // the lateinit throw on first access.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PasTheme {
                // Menu items are mapped from the current data on each recomposition and are null
                // while uiState holds no data.
                CourierDetailScreen(
                    uiState = viewModel.uiState,
                    menuItems = viewModel.uiState.collectForCompose().data()?.menuItems
                        ?.map { it.toDropDownItemData() },
                    onBack = { fragmentOperator.goBack() },
                    onCancelRide = { openCancelOrderDialog() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so recreating the view starts the updates again.
        viewModel.startRideStateUpdates(this)
    }

    private fun openCancelOrderDialog() {
        val builder = AlertDialog.Builder(context)
        // The title is the cancel-delivery string with a question mark appended.
        builder.setTitle("${getString(R.string.cancel_delivery)}?")
        // Only the positive button cancels the ride; the negative one just dismisses the dialog.
        builder.setPositiveButton(getString(R.string.cancel_order_dialog_yes)) { _, _ ->
            viewModel.cancelRide()
        }
        builder.setNegativeButton(getString(R.string.dialog_back)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Sends the URL as plain text and starts the send intent directly, without a chooser.
     */
    private fun shareTrackingUrl(url: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        requireContext().startActivity(sendIntent)
    }

    /**
     * Composable because stringResource and AppTheme.colors must be read during composition. Share
     * carries its own URL, while Cancel holds no data and reuses the same dialog as the cancel
     * callback.
     */
    @Composable
    fun CourierDetailViewModel.UiModel.MenuItem.toDropDownItemData(): DropdownMenuItemData = when (this) {
        is CourierDetailViewModel.UiModel.MenuItem.Share -> DropdownMenuItemData(
            text = stringResource(R.string.common_share),
            icon = Icons.Filled.Share,
            color = AppTheme.colors.textPrimary,
            onClick = { shareTrackingUrl(shareUrl) },
        )

        CourierDetailViewModel.UiModel.MenuItem.Cancel -> DropdownMenuItemData(
            text = stringResource(R.string.common_cancel),
            icon = Icons.Filled.Cancel,
            color = AppTheme.colors.textError,
            onClick = { openCancelOrderDialog() },
        )
    }

    companion object {

        /**
         * Parcelable so it can be stored in the arguments Bundle and restored with the fragment.
         */
        @Parcelize
        private data class Params(val rideId: String) : Parcelable

        fun newInstance(rideId: String): CourierDetailFragment = CourierDetailFragment().apply {
            arguments = bundleOf("ASSISTED_KEY" to Params(rideId))
        }

        fun navigateToDetail(
            activity: FragmentActivity,
            rideId: String
        ) {
            // Two separate operators on the same support fragment manager add the rides list first
            // and the detail second.
            FragmentOperator(activity.supportFragmentManager).apply {
                add(
                    RidesFragment(),
                    true
                )
            }
            FragmentOperator(activity.supportFragmentManager).apply {
                add(
                    newInstance(rideId),
                    true
                )
            }
        }
    }
}
