package com.nornera.app.norbetra.passenger.ongoing_ride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.nornera.app.norbetra.passenger.home.HomeContainer
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.findParentOfClass
import com.norbetra.android.pas.ride.RideNavContainer

/**
 * The ride screen in a fragment: RideFeatureHolder's createContainer makes it, and it shows the ride
 * graph that the parent HomeContainer's RideFeatureHolder holds.
 */
class RideContainerFragment : LogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val component = findParentOfClass(HomeContainer::class.java).ongoingRideSubComponent
        return ComposeView(requireContext()).withThemedContent {
            RideNavContainer(component = component)
        }
    }
}
