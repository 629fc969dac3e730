/*
 * Shows the business payment screen, with a list of payment methods driven by
 * PaymentMethodViewModel and a corporate-account section driven by BusinessPayerViewModel.
 * Injection in onCreate must come before either view model is first used, because both lazy
 * factories read injected fields. LiveData from the view models updates the adapter, the
 * visibility of the get-corporate and deactivate controls, and the dialogs, while user actions are
 * sent back to the view models. A completed selection or deactivation is reported through
 * onPaymentSelected, which the host must assign beforehand.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentPayerBusinessBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.google_pay.GooglePayKtx
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible
import javax.inject.Inject

/**
 * Bundle key written by newInstance and read when the payment view model is created.
 */
private const val ARG_PARAMS = "ARG_PARAMS"

class BusinessPayerFragment : Fragment(R.layout.fragment_payer_business) {

    @Inject
    lateinit var businessPayerViewModelFactory: ViewModelFactory<BusinessPayerViewModel>

    @Inject
    lateinit var paymentMethodVmFactory: PaymentMethodViewModel.Factory

    // Assisted creation: the view model needs the selection params passed in the fragment arguments
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val factory = paymentMethodVmFactory
                // The !! throws if the fragment was not built through newInstance, because the
                // params entry would then be missing.
                val args = requireArguments().getParcelable<HomeNavigator.SelectPaymentParams>(ARG_PARAMS)!!
                return factory.create(PaymentMethodViewModel.Type.BUSINESS, args) as T
            }
        }
    }

    private val businessPayerViewModel by viewModels<BusinessPayerViewModel> {
        businessPayerViewModelFactory
    }

    private val binding by viewBinding(FragmentPayerBusinessBinding::bind)

    private lateinit var deactivateConfirmDialogHandler: AlertDialogHandler
    private lateinit var googlePayErrorDialogHandler: AlertDialogHandler

    /**
     * Must be assigned by the host before any selection or deactivation event fires, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var onPaymentSelected: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view models are touched, since their factories come from the
        // injected fields.
        getPassengerComponent().inject(this)

        // Created with a null config and handed to the Google Wallet helpers below.
        googlePayErrorDialogHandler = AlertDialogHandler("googlePayErrorDialog", parentFragmentManager, null)
        setupDeactivateConfirmDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the GPay item can change after the user comes back from the
        // Play Store or the Wallet app.
        paymentMethodViewModel.updateGooglePayAvailability()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentMethodSelector.run {
            // The lambdas are, in order: forward a chosen type to the view model; handle an item
            // action (card actions dialog, or the Wallet app, or its store listing when Wallet is
            // missing; other types are ignored); report completion to the host.
            val adapter = PaymentMethodAdapter(
                { paymentType -> paymentMethodViewModel.selectPaymentType(paymentType) },
                { type ->
                    when (type) {
                        is PaymentMethodItem.PaymentType.Card -> showCardActionDialog(type.payerId)
                        is PaymentMethodItem.PaymentType.GPay -> {
                            if (type.isGoogleWalletMissing) {
                                GooglePayKtx.openGoogleWalletPlayStoreListing(requireContext(), googlePayErrorDialogHandler)
                            } else {
                                GooglePayKtx.openGoogleWalletApplication(requireContext(), googlePayErrorDialogHandler)
                            }
                        }
                        else -> {}
                    }
                },
                { onPaymentSelected() }
            )
            paymentTypeRecyclerView.adapter = adapter
            addPaymentCard.setOnClickListener { paymentMethodViewModel.addPaymentCardClicked() }

            // The item list and the add-card button visibility are refreshed from the same
            // emission.
            paymentMethodViewModel.paymentSelectorData.observe(viewLifecycleOwner) { data ->
                adapter.updateData(data.items)
                addPaymentCard.visible(data.addCreditCardVisible)
            }
            paymentMethodViewModel.paymentSelected.observe(viewLifecycleOwner) {
                onPaymentSelected()
            }
            // Uses the parent fragment manager, unlike the card actions dialog, which is shown on
            // the child manager.
            paymentMethodViewModel.addPaymentCard.observe(viewLifecycleOwner) { payerId ->
                AddPaymentCardDialog.createInstance(payerId, null).show(parentFragmentManager, AddPaymentCardDialog.TAG)
            }
        }

        businessPayerViewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.paymentInfo.text = state.paymentInfo.getString(requireContext())

            // The divider and the get-corporate item are toggled together, and the click listener
            // is set again on each emission.
            if (state.showGetCorporateInfo) {
                binding.orDivider.root.visible()
                binding.getCorporateItem.visible()
                binding.getCorporateItem.setOnClickListener {
                    businessPayerViewModel.prepareCorporatePayerUrl()
                }
            } else {
                binding.orDivider.root.gone()
                binding.getCorporateItem.gone()
            }

            // The deactivate button only asks the view model to start; the actual deactivation
            // waits for confirmation in the dialog.
            if (state.showDeactivateButton) {
                binding.deactivateBusiness.setOnClickListener {
                    businessPayerViewModel.onDeactivateBusiness()
                }
                binding.deactivateBusiness.visible()
            } else {
                binding.deactivateBusiness.gone()
            }
        }

        businessPayerViewModel.showDeactivateConfirmDialog.observe(viewLifecycleOwner) {
            deactivateConfirmDialogHandler.show()
        }

        // A finished deactivation is reported to the host the same way as a payment choice.
        businessPayerViewModel.onBusinessPayerDeactivated.observe(viewLifecycleOwner) {
            onPaymentSelected()
        }
    }

    /**
     * Built once in onCreate. The positive button calls deactivateBusiness, and the negative
     * button has no callback.
     */
    private fun setupDeactivateConfirmDialog() {
        val dialogConfig = AlertDialogHandler.Config(
            title = getString(R.string.individual_account_deactivate) + "?",
            cancelable = true,
            positiveButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.deactivate),
                textColorRes = R.color.fill_error,
                callback = {
                    businessPayerViewModel.deactivateBusiness()
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.common_cancel),
                textColorRes = R.color.text_brand
            )
        )
        deactivateConfirmDialogHandler = AlertDialogHandler("NextDeliveryDialog", parentFragmentManager, dialogConfig)
    }

    private fun showCardActionDialog(paymentId: String) {
        // The card's payerId identifies it; the dialog is shown on the child fragment manager
        // without a tag.
        PaymentCardActionsDialog.newInstance(paymentId).show(childFragmentManager, null)
    }

    companion object {
        /**
         * The only place that writes ARG_PARAMS, so fragments created any other way fail in the
         * payment view model factory.
         */
        fun newInstance(params: HomeNavigator.SelectPaymentParams): BusinessPayerFragment {
            val fragment = BusinessPayerFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAMS, params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
