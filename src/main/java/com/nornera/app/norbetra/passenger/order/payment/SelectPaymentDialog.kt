/*
 * A full-screen dialog where the passenger picks who pays and how. Each payer profile the view
 * model emits decides which child fragment fills the content container. Taps on the payer switcher
 * go back to the view model as profile selections. Payment child fragments get a selection
 * callback when they attach, and a selection closes the dialog only for order params. The
 * arguments bundle holds the params and a flag recording that the project code prompt was used.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentSelectPaymentBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentViewModel.PayerProfile
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentViewModel.SwitchPosition
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.order.HomeNavigator.SelectPaymentParams
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.testTagId
import javax.inject.Inject

class SelectPaymentDialog : LogDialogFragment(fullScreen = true) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<SelectPaymentViewModel>

    @Inject
    lateinit var appSettings: AppSettings

    private val viewModel: SelectPaymentViewModel by viewModels(factoryProducer = { vmFactory })

    /**
     * The `!!` throws if the argument is absent, so instances must come from createInstance.
     */
    private val params: SelectPaymentParams by lazy { requireArguments().getParcelable(ARG_PARAMS)!! }
    private lateinit var binding: FragmentSelectPaymentBinding

    override val style: Int get() {
        // SideMenu params get FullscreenDialog; every other params type gets the animated style.
        return if (params is SelectPaymentParams.SideMenu) {
            R.style.FullscreenDialog
        } else {
            R.style.FullscreenDialogAnimated
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills vmFactory and appSettings; the view model delegate must not be read before this,
        // since vmFactory is lateinit.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectPaymentBinding.inflate(inflater, container, false)
        // Kept so initPayerSwitcher and the toolbar setup can reach the views after inflation.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission replaces the current child. The Corporate branch evaluates
        // enterProjectCode() before `also` sets the flag, so only the first Corporate fragment can
        // get the prompt.
        viewModel.payerProfile.collectAsTransition(this) { profile ->
            val targetFragment = when (profile) {
                PayerProfile.Personal -> PersonalPayerFragment.newInstance(params)
                PayerProfile.Business -> BusinessPayerFragment.newInstance(params)
                is PayerProfile.Corporate -> CorporatePayerFragment.createInstance(enterProjectCode()).also {
                    requireArguments().putBoolean(ARG_PROJECT_CODE_SHOWN, true)
                }
                PayerProfile.Pending -> PendingPayerFragment()
                PayerProfile.NoBusiness -> NoBusinessPayerFragment()
            }
            childFragmentManager.commit {
                replace(R.id.content_container, targetFragment)
            }
        }
        initPayerSwitcher()
        binding.toolbar.apply {
            setNavigationOnClickListener { dismiss() }
            testTagId("payments_back", requireContext(), appSettings)
        }
    }

    /**
     * Setting the callback here, not where children are created, also reaches children the child
     * fragment manager restores itself, since a function reference is not kept across recreation.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is PersonalPayerFragment -> childFragment.onPaymentSelected = ::onPaymentSelected
            is BusinessPayerFragment -> childFragment.onPaymentSelected = ::onPaymentSelected
            is CorporatePayerFragment -> childFragment.onPaymentSelected = ::onPaymentSelected
            else -> Unit
        }
    }

    private fun initPayerSwitcher() {
        binding.payerSwitcher.apply {
            // The starting position comes from the view model, so the switcher matches the profile
            // being shown.
            setPosition(viewModel.switchPosition.position, false)
            getButton(SwitchPosition.PERSONAL.position).setOnClickListener {
                viewModel.selectPersonalProfile()
            }
            getButton(SwitchPosition.BUSINESS.position).setOnClickListener {
                viewModel.selectBusinessProfile()
            }
            setOnPositionChangedListener {
                // Skips a position the view model already reports, so a profile is not selected
                // twice.
                if (viewModel.switchPosition.position == it) return@setOnPositionChangedListener
                when {
                    it == SwitchPosition.PERSONAL.position -> viewModel.selectPersonalProfile()
                    it == SwitchPosition.BUSINESS.position -> viewModel.selectBusinessProfile()
                }
            }
        }
    }

    // The project code prompt is offered only once per dialog, and only for orders that ask for it.
    private fun enterProjectCode(): Boolean {
        // Example: Order params with enterProjectCode true and no flag give true. After the first
        // Corporate child the flag is true, so the result is false. SideMenu params always give
        // false.
        return !requireArguments().getBoolean(ARG_PROJECT_CODE_SHOWN)
            && (params as? SelectPaymentParams.Order)?.enterProjectCode == true
    }

    private fun onPaymentSelected() {
        when {
            // Only order params close the dialog. Any other params keep it open after a selection.
            params is SelectPaymentParams.Order -> dismiss()
        }
    }

    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_PROJECT_CODE_SHOWN = "ARG_PROJECT_CODE_SHOWN"

        /**
         * Built from the view model's class name, not the dialog's.
         */
        val TAG: String = SelectPaymentViewModel::class.java.simpleName

        fun createInstance(params: SelectPaymentParams): DialogFragment {
            return SelectPaymentDialog().apply {
                // Params go into the arguments bundle so they survive fragment recreation and are
                // read lazily by `params`.
                arguments = bundleOf(ARG_PARAMS to params)
            }
        }
    }
}
