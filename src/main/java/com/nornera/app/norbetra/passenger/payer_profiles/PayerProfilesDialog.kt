/*
 * Shows the payer profiles flow as a full-screen dialog fragment whose whole UI is a themed
 * Compose screen. createInstance puts the navigation params into the fragment arguments, and they
 * are read back lazily to pick the window style and to feed PayerProfilesNavScreen. onCreate
 * injects the component factory before onCreateView uses it, and the screen's dismiss callback
 * closes this dialog.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.pas.payment.PaymentComponentHolder
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesNavScreen
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesViewModel
import javax.inject.Inject

class PayerProfilesDialog : LogDialogFragment(fullScreen = true) {
    companion object {
        val TAG = PayerProfilesViewModel::class.java.simpleName

        private const val ARG_PROJECT_CODE_SHOWN = "ARG_PROJECT_CODE_SHOWN"
        private const val ARG_PARAMS = "ARG_PARAMS"

        fun createInstance(params: HomeNavigator.PayerProfilesParams): DialogFragment = PayerProfilesDialog().apply {
            arguments = bundleOf(
                ARG_PARAMS to params,
            )
        }
    }

    @Inject
    lateinit var paymentProfilesNavigator: PaymentComponentHolder.Factory

    /**
     * Throws if the arguments are missing or lack ARG_PARAMS, so instances must be built through
     * createInstance.
     */
    private val params: HomeNavigator.PayerProfilesParams by lazy { requireArguments().getParcelable(ARG_PARAMS)!! }

    /**
     * Global params open with the non-animated fullscreen style; every other params type gets the
     * animated one.
     */
    override val style: Int get() = if (params is HomeNavigator.PayerProfilesParams.Global) {
        R.style.FullscreenDialog
    } else {
        R.style.FullscreenDialogAnimated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onCreateView reads paymentProfilesNavigator, or the
        // lateinit access would throw.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).withThemedContent {
        // Remembered for this fragment so that recompositions pass the same lambda instance to the
        // screen.
        val onDismiss = remember(this) {
            {
                dismiss()
            }
        }

        PayerProfilesNavScreen(
            componentHolderFactory = paymentProfilesNavigator,
            params = params,
            backArrow = false,
            onDismiss = onDismiss,
        )
    }
}
