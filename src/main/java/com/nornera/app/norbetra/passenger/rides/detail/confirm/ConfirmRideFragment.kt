/*
 * Fragment that shows the ride confirmation screen inside a ComposeView. newInstance stores the
 * ride id in a parcelable Params under a fixed argument key. onAttach injects the assisted
 * factory, and the view model reads the id back from the arguments to build itself. The screen
 * observes the view model's state. Closing pops back through the parent fragment manager, and the
 * show action goes to the view model.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import javax.inject.Inject

class ConfirmRideFragment : LogFragment() {

    companion object {
        /**
         * The ride id is written as a single string and read back with !!, so a parcel holding a
         * null string throws.
         */
        private data class Params(val rideId: String) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(rideId)
            }

            companion object CREATOR : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    return Params(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * The key must match the one read in the view model factory. An instance made any other
         * way has no Params, so creating its view model fails.
         */
        fun newInstance(rideId: String) =
            ConfirmRideFragment().apply { arguments = bundleOf("ASSISTED_KEY" to Params(rideId)) }
    }

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ConfirmRideViewModel.Factory

    // The view model is built by the assisted factory from the ride id stored in the arguments
    private val viewModel: ConfirmRideViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // With no arguments, or no entry under the key, this yields null, and the cast
                    // to non-null Params throws.
                    val params = arguments?.get("ASSISTED_KEY") as Params
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(params.rideId) as T
                }
            }
        }
    )

    /**
     * Created lazily, so the parent fragment manager is read only on the first close, while the
     * fragment is attached.
     */
    private val fragmentOperator by lazy {
        FragmentOperator(
            parentFragmentManager,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView first reads viewModel, because the factory producer
        // uses viewModelFactory.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).withThemedContent {
        // The state is passed as a flow, so the screen collects updates itself.
        ConfirmRideScreen(
            uiState = viewModel.uiState,
            onCloseClicked = { fragmentOperator.goBack() },
            onShowClicked = viewModel::navigateToDetail
        )
    }
}
