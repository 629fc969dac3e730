/*
 * Hosts the rating screen in a fragment, taking the view model factory by field injection and
 * drawing the Compose screen. onCreate injects before calling super. The view model is created
 * lazily from the injected factory on first access, which happens during composition. The returned
 * view is a ComposeView that shows RatingRideScreen inside PasTheme.
 */
package com.norbetra.android.pas_ride_feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.pas_ride_feedback.di.component

import javax.inject.Inject

/**
 * The rating screen in a fragment: the feature's `createContainer()` makes it, and it injects itself
 * from the rating graph of its parent (`RideFeedbackSubComponentProvider`).
 */
class RatingRideFragment : LogFragment() {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<RatingRideViewModel>

    /**
     * The factory lambda runs only on first access. The view model is then kept in the fragment's
     * ViewModelStore across configuration changes.
     */
    private val viewModel by viewModels<RatingRideViewModel> { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the first read of viewModel, because reading the lateinit vmFactory
        // before injection throws.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                PasTheme {
                    RatingRideScreen(viewModel)
                }
            }
        }
}
