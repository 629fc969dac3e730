/*
 * Shows a bottom sheet for one saved payment card, from which the user can edit the card or delete
 * it after a confirmation alert. The payer ID travels in the fragment arguments set by
 * newInstance. onCreate injects dependencies before the view model is first touched and then hands
 * it that ID. onViewCreated observes the view model's masked card number, toast messages and
 * dismiss signal. Choosing edit opens a separate card dialog and closes this one.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.CardBottomDialogFragmentBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class PaymentCardActionsDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: HomeNavigator

    @Inject
    lateinit var vmFactory: ViewModelFactory<PaymentCardActionsViewModel>
    /**
     * The delegate reads vmFactory on first access, so injection in onCreate has to run before
     * anything touches viewModel.
     */
    private val viewModel: PaymentCardActionsViewModel by viewModels { vmFactory }

    /**
     * This is read from the arguments on every access and throws if the fragment was built without
     * the bundle from newInstance.
     */
    private val payerId: String
        get() = requireArguments().getString(ARG_PAYER_ID)
            ?: throw IllegalArgumentException("Missing payer ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPassengerComponent()
            .inject(this)

        // This runs on every onCreate, including recreation, so the card number is re-read from
        // the payers repository each time.
        viewModel.init(payerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.card_bottom_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CardBottomDialogFragmentBinding.bind(view)

        binding.editWrapper.setOnClickListener {
            onEditCardClick()
        }

        viewModel.cardNumber.observe(viewLifecycleOwner) { cardMask ->
            binding.titleText.text = cardMask
            // The delete listener is rebound on each card-number emission, so the confirmation
            // title always uses the latest mask.
            binding.deleteWrapper.setOnClickListener { onDeleteCardClick(cardMask!!) }
        }

        viewModel.toast.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.getString(requireContext()), Toast.LENGTH_LONG).show()
        }

        viewModel.dismiss.observe(viewLifecycleOwner) {
            // Allowing state loss lets the dismissal go through even when the signal arrives after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    private fun onEditCardClick() {
        // The card dialog is shown on the parent manager, so it stays open when this sheet is
        // dismissed on the next line.
        AddPaymentCardDialog.createInstance(payerId, null).show(parentFragmentManager, AddPaymentCardDialog.TAG)
        dismiss()
    }

    private fun onDeleteCardClick(cardMask: String) {
        // Removal runs only from the positive button, while cancel just closes the alert. The
        // title joins the delete_card text, a space, the mask and a question mark.
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.delete_card) + " " + cardMask + "?")
            .setPositiveButton(R.string.common_delete) { _, _ -> viewModel.removeCard() }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    companion object {
        private const val ARG_PAYER_ID = "payerId"

        /**
         * The payerId getter throws unless this argument is present, so callers must build the
         * dialog here.
         */
        fun newInstance(payerLocalId: String): PaymentCardActionsDialog {
            return PaymentCardActionsDialog().apply {
                arguments = bundleOf(ARG_PAYER_ID to payerLocalId)
            }
        }
    }
}
