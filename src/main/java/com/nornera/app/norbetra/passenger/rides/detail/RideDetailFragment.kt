/*
 * Shows the details of one ride on a Compose screen. newInstance puts the ride id in the fragment
 * arguments, and onAttach injects the factories. The view model is built on first use from a rides
 * component created in detail mode for that ride. Injection has to happen before the view model or
 * the component is touched. This holds because both are lazy and are first read when the view is
 * composed.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.pas.rides.RidesComponentHolder
import com.norbetra.android.pas.rides.detail.RideDetailScreen
import com.norbetra.android.pas.rides.detail.domain.RideDetailViewModel
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.chat.RideChatViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class RideDetailFragment : LogFragment() {

    companion object {
        /**
         * Keeping the id in the arguments lets the system restore it when it recreates the
         * fragment, so callers should build the fragment here and not through the constructor.
         */
        fun newInstance(rideId: String): RideDetailFragment =
            RideDetailFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to Params(rideId))
            }

        /**
         * Parcelize generates the Parcelable code that lets Params be stored in the Bundle.
         */
        @Parcelize
        private data class Params(
            val rideId: String
        ) : Parcelable
    }


    @Inject
    lateinit var ridesComponentHolderFactory: RidesComponentHolder.Factory

    // Today's detail view model lives in the rides graph, made for this ride.
    private val rideId get() = (arguments?.get("ASSISTED_KEY") as Params).rideId
    /**
     * Built once per fragment instance, on the first read of viewModelFactory. Reading rideId
     * throws if the arguments hold no Params.
     */
    private val ridesComponent by lazy { ridesComponentHolderFactory.create(RidesMode.Detail(rideId, false)).component }
    internal val viewModelFactory: RideDetailViewModel.Factory get() = ridesComponent.rideDetailViewModelFactory

    @Inject
    internal lateinit var rideChatViewModeFactory: RideChatViewModel.Factory

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view is created, so the lateinit factories are set by the time the view
        // model is first requested.
        getPassengerComponent(this).inject(this)
    }

    // The ride id is read from the arguments stored under "ASSISTED_KEY" by newInstance.
    private val viewModel by viewModels<RideDetailViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The class asked for and the extras are ignored: whatever is requested, this
                 * returns the RideDetailViewModel from the rides graph, cast to T.
                 */
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return viewModelFactory.create(rideId, false) as T
                }
            }
        }
    )

    private val fragmentOperator: FragmentOperator by lazy {
        FragmentOperator(parentFragmentManager)
    }

    /**
     * The screen reads viewModel during composition, and that is when the factory above first
     * runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).withThemedContent {
            // Today's detail screen shows the change-date sheet and leaves through the rides navigator itself.
            RideDetailScreen(viewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
