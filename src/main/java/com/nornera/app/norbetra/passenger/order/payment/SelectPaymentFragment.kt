/*
 * Hosts the payment-selection screen. It puts one child fragment into the content container for
 * each payer profile the view model emits. A two-position switcher asks the view model for the
 * personal or business profile. Children that report a chosen payment are wired back through
 * onAttachFragment. Leaving goes through goBack, which logs analytics before calling
 * FragmentOperator on the activity's fragment manager. The window's soft-input mode is replaced in
 * onCreate and restored in onDestroyView.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentSelectPaymentBinding
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentViewModel.PayerProfile
import com.nornera.app.norbetra.passenger.order.payment.SelectPaymentViewModel.SwitchPosition
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import javax.inject.Inject
import kotlin.properties.Delegates

class SelectPaymentFragment : LogFragment(R.layout.fragment_select_payment) {

    companion object {
        private const val ARG_ENTER_PROJECT_CODE = "ARG_ENTER_PROJECT_CODE"
        private const val ARG_CLOSE_WHEN_SELECTED = "ARG_CLOSE_WHEN_SELECTED"
        val TAG: String = SelectPaymentViewModel::class.java.simpleName

        /**
         * Both flags travel in the arguments bundle. enterProjectCode is consumed once by the
         * corporate screen, while closeWhenPaymentSelected is read on every payment selection.
         */
        fun createInstance(enterProjectCode: Boolean, closeWhenPaymentSelected: Boolean): Fragment {
            return SelectPaymentFragment().apply {
                arguments = bundleOf(
                    ARG_ENTER_PROJECT_CODE to enterProjectCode,
                    ARG_CLOSE_WHEN_SELECTED to closeWhenPaymentSelected,
                )
            }
        }
    }

    @Inject
    lateinit var analytics: CreateOrderAnalytics

    @Inject
    lateinit var vmFactory: ViewModelFactory<SelectPaymentViewModel>

    private val viewModel by viewModels<SelectPaymentViewModel> { vmFactory }

    private val binding by viewBinding(FragmentSelectPaymentBinding::bind)

    /**
     * Holds the activity's soft-input mode as it was before onCreate changed it; Delegates.notNull
     * throws if it is read before that assignment.
     */
    private var originalSoftInputMode by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads vmFactory, which the viewModels delegate only
        // reads on first access to viewModel.
        getPassengerComponent().inject(this)
        originalSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        addBackPressedListener { goBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted profile replaces the whole child, so switching from Business to Personal
        // discards the business fragment and any state it held.
        viewModel.payerProfile.collectAsTransition(this) { profile ->
            val f = when (profile) {
                PayerProfile.Personal -> PersonalPayerFragment()
                PayerProfile.NoBusiness -> NoBusinessPayerFragment()
                PayerProfile.Business -> BusinessPayerFragment()
                is PayerProfile.Corporate -> CorporatePayerFragment.createInstance(enterProjectCode())
                PayerProfile.Pending -> PendingPayerFragment()
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.content_container, f)
                .commit()
        }
        initPayerSwitcher()
        binding.toolbar.setNavigationOnClickListener { goBack() }
    }

    /**
     * The callback is set on every attach, including children recreated by the framework, since a
     * new child instance starts without it; NoBusiness and Pending children get no callback.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is PersonalPayerFragment -> childFragment.onPaymentSelected = { onPaymentSelected() }
            is BusinessPayerFragment -> childFragment.onPaymentSelected = { onPaymentSelected() }
            is CorporatePayerFragment -> childFragment.onPaymentSelected = { onPaymentSelected() }
        }
    }

    private fun initPayerSwitcher() {
        val payerSwitcher = binding.payerSwitcher
        // Starts the switcher at the position the view model currently reports, so a rebuilt view
        // matches the selected profile.
        payerSwitcher.setPosition(viewModel.switchPosition.position, false)
        payerSwitcher.getButton(SwitchPosition.PERSONAL.position).setOnClickListener { viewModel.selectPersonalProfile() }
        payerSwitcher.getButton(SwitchPosition.BUSINESS.position).setOnClickListener { viewModel.selectBusinessProfile() }
        payerSwitcher.setOnPositionChangedListener { newPosition ->
            if (viewModel.switchPosition.position == newPosition) {
                return@setOnPositionChangedListener
            }
            if (newPosition == SwitchPosition.PERSONAL.position) {
                viewModel.selectPersonalProfile()
            } else if (newPosition == SwitchPosition.BUSINESS.position) {
                viewModel.selectBusinessProfile()
            }
        }
    }

    private fun goBack() {
        analytics.logPaymentSectionClose()
        val supportFragmentManager = requireActivity().supportFragmentManager
        FragmentOperator(supportFragmentManager).goBack()
    }

    override fun onDestroyView() {
        // Restores the mode saved in onCreate; a view rebuilt later without a new onCreate keeps
        // this restored mode rather than the resize mode.
        requireActivity().window.setSoftInputMode(originalSoftInputMode)
        super.onDestroyView()
    }

    // One-shot flag: removed from the arguments once read.
    private fun enterProjectCode(): Boolean {
        // A missing bundle or missing key yields false.
        val enterProjectCode = arguments?.getBoolean(ARG_ENTER_PROJECT_CODE) == true
        arguments?.remove(ARG_ENTER_PROJECT_CODE)
        return enterProjectCode
    }

    fun onPaymentSelected() {
        // Unlike the project-code flag this key is never removed, so when it is set every
        // selection closes the screen.
        val closeWhenSelected = arguments?.getBoolean(ARG_CLOSE_WHEN_SELECTED) == true
        if (closeWhenSelected) {
            goBack()
        }
    }
}
