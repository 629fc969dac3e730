/*
 * Shows the corporate payer option: company name, remaining credit, a limit-exhausted warning,
 * rules text and an optional project code input with a history list. The flag passed to
 * createInstance travels in the arguments as Params and reaches the view model through the
 * assisted factory. Injection in onCreate must happen before the lazily created view model is
 * first read in onViewCreated. Two LiveData streams drive the views, and selection is reported to
 * the host through onPaymentSelected.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentPayerCorporateBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.showText
import com.norbetra.android.core.utils.visible
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class CorporatePayerFragment : Fragment(R.layout.fragment_payer_corporate) {

    companion object {
        private const val ARG_ASSISTED_KEY = "ASSISTED_KEY"

        /**
         * The flag is wrapped in Params under ARG_ASSISTED_KEY so the view model factory below can
         * read it back.
         */
        fun createInstance(enterProjectCode: Boolean): CorporatePayerFragment {
            return CorporatePayerFragment().apply {
                arguments = bundleOf(
                    ARG_ASSISTED_KEY to Params(enterProjectCode)
                )
            }
        }
    }

    @Inject lateinit var vmFactory: CorporatePayerViewModel.Factory
    @Inject lateinit var analytics: PaymentAnalytics

    // View model is created through the assisted factory with the params passed in the arguments
    private val viewModel: CorporatePayerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val factory = vmFactory
                // Precondition: the arguments must hold Params, so the fragment has to be built
                // with createInstance; otherwise this non-null cast throws.
                val params = arguments?.get(ARG_ASSISTED_KEY) as Params
                @Suppress("UNCHECKED_CAST")
                return factory.create(params.enterProjectCode) as T
            }
        }
    }

    /**
     * The host must assign this before the company row can be tapped or a code can validate,
     * because reading an unset lateinit property throws.
     */
    lateinit var onPaymentSelected: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the viewModel delegate is first read, because the factory uses the
        // injected vmFactory.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPayerCorporateBinding.bind(view)

        binding.companyRow.setOnClickListener {
            onPaymentSelected()
        }

        // Picking a code from history logs the pick, fills the input and sends the code for
        // validation just as a typed code would be.
        val historyAdapter =
            ProjectCodeHistoryAdapter { code ->
                analytics.logProjectCodeHistory()
                binding.projectCodeInput.showInput(code, false)
                viewModel.applyProjectCode(code)
            }

        binding.projectCodeHistoryRecyclerView.adapter = historyAdapter

        // Validation runs in the view model, and its result comes back through projectCodeState.
        binding.projectCodeInput.onApplyCallback = {
            viewModel.applyProjectCode(it)
        }

        binding.projectCodeInput.onInitLayoutClickedCallback = {
            analytics.logProjectCodeEnter()
        }

        binding.projectCodeInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // After a 300 ms delay the project code title is scrolled to the top. The view
                // check skips the scroll if the view was destroyed in the meantime.
                binding.scrollView.postDelayed({
                    if (this@CorporatePayerFragment.view != null) {
                        binding.scrollView.smoothScrollTo(0, binding.projectCodeTitle.top)
                    }
                }, 300)
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // captured binding is not used after that.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.companyName.text = state.companyName.getString(requireContext())

            val creditInfo = state.creditInfo
            binding.remainingCredits.showText(
                creditInfo.remainingCredit?.getString(requireContext())
            )
            binding.employeeLimitWarningLayout.visible(creditInfo.limitExhausted)

            binding.payerDescription.text =
                state.corporateRules.getString(requireContext())
        }

        // When project codes are disabled, the group is hidden and the input and history are left
        // untouched.
        viewModel.projectCodeState.observe(viewLifecycleOwner) { state ->
            if (!state.enabled) {
                binding.projectCodeGroup.gone()
                return@observe
            }

            binding.projectCodeGroup.visible()

            when (val inputState = state.inputState) {
                CorporatePayerViewModel.InputState.None -> {
                    binding.projectCodeInput.showInit()
                }
                CorporatePayerViewModel.InputState.Validating -> {
                    binding.projectCodeInput.showProgress()
                }
                is CorporatePayerViewModel.InputState.Validated -> {
                    binding.projectCodeInput.showText(inputState.code)
                    // A validated code counts as choosing this payer, with the same effect as
                    // tapping the company row.
                    onPaymentSelected()
                }
                CorporatePayerViewModel.InputState.Focused -> {
                    binding.projectCodeInput.showInput()
                }
                is CorporatePayerViewModel.InputState.Filled -> {
                    binding.projectCodeInput.showText(inputState.code)
                }
                is CorporatePayerViewModel.InputState.Error -> {
                    binding.projectCodeInput.showError(
                        inputState.message.getString(requireContext())
                    )
                }
                // A null input state leaves the input as it is, but the history below is still
                // refreshed.
                null -> Unit
            }

            historyAdapter.updateData(state.projectCodeHistory)
        }
    }

    /**
     * Params is Parcelable so it can be stored in the arguments Bundle.
     */
    @Parcelize
    internal data class Params(val enterProjectCode: Boolean) : Parcelable
}
