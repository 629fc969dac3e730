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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateBottomSheet
import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel
import com.norbetra.android.core.feedback.FeedbackHelper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.chat.RideChatViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class RideDetailFragment : LogFragment() {

    companion object {
        fun newInstance(rideId: String): RideDetailFragment =
            RideDetailFragment().apply {
                // This key must match the one read in the view model factory below.
                arguments = bundleOf("ASSISTED_KEY" to Params(rideId))
            }

        @Parcelize
        private data class Params(
            val rideId: String
        ) : Parcelable
    }


    @Inject
    internal lateinit var viewModelFactory: RideDetailViewModel.Factory

    @Inject
    lateinit var rideChatViewModeFactory: RideChatViewModel.Factory

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    @Inject
    internal lateinit var changeDateViewModelFactory: ChangeDateViewModel.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before the view model delegate is first read in
        // onCreateView, because both factories depend on the injected fields.
        getPassengerComponent(this).inject(this)
    }

    // The ride id is read from the arguments stored under "ASSISTED_KEY" by newInstance.
    private val viewModel by viewModels<RideDetailViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Only works for instances built by newInstance: without these arguments the cast
                 * throws. The arguments come back after recreation, so the same ride id is used
                 * again.
                 */
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return viewModelFactory.create(
                        (arguments?.get("ASSISTED_KEY") as Params).rideId
                    ) as T
                }
            }
        }
    )

    /**
     * Lazy, because parentFragmentManager throws until the fragment is attached to a manager.
     */
    private val fragmentOperator: FragmentOperator by lazy {
        FragmentOperator(parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).withThemedContent {
            RideDetailScreen(viewModel)

            val changeDateDialogState = viewModel.showChangeDateDialog.collectAsStateWithLifecycle().value

            // When the state is null the bottom sheet is not composed at all.
            changeDateDialogState?.let {

                // The key comes from the dialog state, so a different state gets a fresh
                // ChangeDateViewModel while recompositions with an equal state reuse the stored
                // one.
                val changeDateViewModel = viewModel<ChangeDateViewModel>(
                    key = changeDateDialogState.toString(),
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return changeDateViewModelFactory.create(
                                changeDateDialogState,
                                { viewModel.dismissChangeDateDialog() },
                                { viewModel.onDateChanged() },
                            ) as T
                        }
                    }
                )

                ChangeDateBottomSheet(changeDateViewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.action.collectAsTransition(this) {
            when (it) {
                is RideDetailViewModel.Action.OnBack -> {
                    fragmentOperator.goBack()
                }

                is RideDetailViewModel.Action.OnBackToHome -> {
                    fragmentOperator.goBackToHome()
                }
            }
        }
    }
}
