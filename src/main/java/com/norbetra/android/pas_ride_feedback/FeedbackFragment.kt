/*
 * Shows the ride feedback screen as Compose content inside a fragment. Its dependency graph is
 * stored in RideFeedbackComponent's holder first, under a key passed in the arguments. onCreate
 * fetches that graph and injects the view model factory, and only after that can the view model be
 * created. While the fragment is alive, the activity window resizes for the soft keyboard, and
 * onDestroy restores the mode it found.
 */
package com.norbetra.android.pas_ride_feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.pas_ride_feedback.components.RideFeedbackScreen
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackComponent
import com.norbetra.android.pas_ride_feedback.di.getComponent

import javax.inject.Inject

import kotlin.properties.Delegates

class FeedbackFragment : LogFragment() {

    companion object {
        private const val COMPONENT_KEY = "COMPONENT_KEY"

        fun createInstance(component: RideFeedbackComponent): FeedbackFragment {
            // The component is saved under its key before the fragment looks it up in onCreate.
            RideFeedbackComponent.componentHolder.saveComponent(component)
            return FeedbackFragment().apply {
                arguments = bundleOf(COMPONENT_KEY to component.key)
            }
        }
    }

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<FeedbackViewModel>

    /**
     * This is read lazily from the arguments, so a fragment created without the key fails here
     * with a NullPointerException.
     */
    private val componentKey: String by lazy { requireArguments().getString(COMPONENT_KEY)!! }
    /**
     * This is assigned in onCreate, and reading it any earlier throws IllegalStateException.
     */
    private var originalSoftInputMode: Int by Delegates.notNull()

    private val viewModel by viewModels<FeedbackViewModel> { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's current mode is saved before switching to adjust-resize, so onDestroy can
        // put it back.
        originalSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val ridesComponent = getComponent(componentKey)
        Logger.logcat("$ridesComponent")
        // Injection must come before the first use of viewModel, because the viewModels factory
        // lambda reads the lateinit vmFactory.
        ridesComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs each time the view is created, so a recreated view starts the check again.
        viewModel.startProcessPaymentStateCheck(this)
        return ComposeView(requireContext()).apply {
            setContent {
                PasTheme {
                    RideFeedbackScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is called on every resume, not only the first time the screen appears.
        viewModel.onScreenShown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This restores the mode saved in onCreate.
        requireActivity().window.setSoftInputMode(originalSoftInputMode)
    }
}
