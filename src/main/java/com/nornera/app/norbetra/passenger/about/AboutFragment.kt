/*
 * Shows the About screen as a themed Compose view inside a fragment. onCreate injects the view
 * model factory from the passenger component, and onCreateView passes that factory to
 * AboutNavScreen. A lazily built AboutNavigation object can open a web view or the
 * acknowledgements screen, or go back. It does all of these through one FragmentOperator on the
 * parent fragment manager. The composed screen's back callback goes through that object.
 */
package com.nornera.app.norbetra.passenger.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator.TransitionAnimation
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.webview.CustomWebViewFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class AboutFragment : LogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<AboutNavContainerViewModel>

    /**
     * Built on first use, so parentFragmentManager is read only when navigation first happens,
     * while the fragment is attached. Reading it earlier would throw.
     */
    private val aboutNavigation by lazy {
        object : AboutNavigation {

            /**
             * Each navigation call reuses this one operator.
             */
            private val fragmentOperator = FragmentOperator(parentFragmentManager)

            /**
             * Both openers pass addToStack = true and the same animation, so they differ only in
             * which fragment they add.
             */
            override fun openWebView(url: String, title: String) {
                fragmentOperator.add(
                    CustomWebViewFragment.createInstance(url, title),
                    addToStack = true,
                    animation = TransitionAnimation.APPEAR_FROM_LEFT,
                )
            }

            override fun openUsedLibs() {
                fragmentOperator.add(
                    AcknowledgementsFragment(),
                    addToStack = true,
                    animation = TransitionAnimation.APPEAR_FROM_LEFT,
                )
            }

            override fun back() {
                fragmentOperator.goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the composition reads the lateinit viewModelFactory, which would throw if unset.
        getPassengerComponent().inject(this)
    }

    /**
     * Composition reads viewModelFactory, which is safe here because onCreate has already injected the
     * factory.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): ComposeView =
        ComposeView(requireContext()).withThemedContent {
            // The lambda calls back(), which creates the lazy navigation object and its operator
            // if this is the first navigation.
            AboutNavScreen(viewModelFactory) { aboutNavigation.back() }
        }
}
