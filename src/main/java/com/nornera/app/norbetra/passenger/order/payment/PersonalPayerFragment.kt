/*
 * Lets a personal payer pick a payment method and apply a promo code. The payment method view
 * model is built through an assisted factory from the params stored in the arguments. It feeds the
 * method list and the add card button, and its events open the add card dialog or call
 * onPaymentSelected. The promo code view model decides whether the code input or the applied promo
 * item is shown. Injection in onCreate must precede any use of either view model, and the host
 * must assign onPaymentSelected before any selection happens.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentPayerPersonalBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.nornera.app.norbetra.passenger.order.payment.PromoCodeViewModel.InputState
import com.nornera.app.norbetra.passenger.order.payment.PromoCodeViewModel.PromoCodeViewState
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.google_pay.GooglePayKtx
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.showText
import com.norbetra.android.core.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

/**
 * Bundle key for the SelectPaymentParams that newInstance stores and that the payment view model
 * reads when it is created.
 */
private const val ARG_PARAMS = "ARG_PARAMS"

class PersonalPayerFragment : Fragment(R.layout.fragment_payer_personal) {

  internal val binding by viewBinding(FragmentPayerPersonalBinding::bind)

  @Inject
  lateinit var promoCodeVmFactory: ViewModelFactory<PromoCodeViewModel>

  @Inject
  lateinit var analytics: Analytics

  /**
   * Built lazily on first access, after paymentMethodVmFactory has been injected in onCreate;
   * requireArguments and the !! require the fragment to have been created through newInstance.
   */
  private val paymentMethodViewModel: PaymentMethodViewModel by assistedViewModel {
    paymentMethodVmFactory.create(PaymentMethodViewModel.Type.PERSONAL, requireArguments().getParcelable(ARG_PARAMS)!!)
  }
  private val promoCodeViewModel by viewModels<PromoCodeViewModel> { promoCodeVmFactory }

  private lateinit var addPaymentCardDialogHandler: AlertDialogHandler
  private lateinit var googlePayErrorDialogHandler: AlertDialogHandler

  @Inject
  lateinit var paymentMethodVmFactory: PaymentMethodViewModel.Factory
  /**
   * Set by the host; reading it before assignment throws. It runs on a paymentSelected event and
   * also when the user taps an item that is already selected.
   */
  lateinit var onPaymentSelected: () -> Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    getPassengerComponent().inject(this)
    googlePayErrorDialogHandler =
      AlertDialogHandler(GPAY_ERROR_DIALOG_ID, parentFragmentManager, null)
    setupAddPaymentCardDialog()
  }

  override fun onResume() {
    super.onResume()
    // Re-checks Google Pay availability on every resume, so any change made outside the app, such
    // as in the wallet or store listing opened below, shows when the user returns.
    paymentMethodViewModel.updateGooglePayAvailability()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A tap selects the type. The action button on a card opens that card's actions dialog, and on
    // Google Pay it opens the wallet app, or its store listing when the wallet is missing. Tapping
    // the selected item again calls onPaymentSelected.
    val paymentTypeAdapter =
      PaymentMethodAdapter(
        itemClickListener = { paymentMethodType: PaymentMethodItem.PaymentType ->
          paymentMethodViewModel.selectPaymentType(paymentMethodType)
        },
        itemActionClickListener = { item: PaymentMethodItem.PaymentType ->
          when (item) {
            is PaymentMethodItem.PaymentType.Card -> showCardActionDialog(item.payerId)
            is PaymentMethodItem.PaymentType.GPay -> if (item.isGoogleWalletMissing) {
              GooglePayKtx.openGoogleWalletPlayStoreListing(
                requireContext(),
                googlePayErrorDialogHandler
              )
            } else {
              GooglePayKtx.openGoogleWalletApplication(
                requireContext(),
                googlePayErrorDialogHandler
              )
            }
            else -> Unit
          }
        },
        itemReselectClickListener = { onPaymentSelected.invoke() }
      )

    binding.paymentMethodSelector.apply {
      paymentTypeRecyclerView.adapter = paymentTypeAdapter

      addPaymentCard.setOnClickListener {
        paymentMethodViewModel.addPaymentCardClicked()
      }
    }

    // The entered code goes to the promo view model, and its result comes back through
    // promoCodeViewState below.
    binding.promoCodeInput.onApplyCallback = { code -> promoCodeViewModel.applyPromoCode(code) }
    binding.promoCodeInput.setOnFocusChangeListener { _, focus ->
      if (focus) {
        // Scrolls to the bottom 300 ms after the input gains focus; losing focus does nothing.
        binding.scrollView.postDelayed(
          {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
          },
          300.milliseconds.inWholeMilliseconds
        )
      }
    }
    // Each emission replaces the adapter's list and shows or hides the add card button.
    paymentMethodViewModel.paymentSelectorData.observe(viewLifecycleOwner) {
      paymentTypeAdapter.updateData(it.items)
      binding.paymentMethodSelector.addPaymentCard.visible(it.addCreditCardVisible)
    }
    paymentMethodViewModel.paymentSelected.observe(viewLifecycleOwner) { onPaymentSelected.invoke() }
    // Two paths call addPaymentCardClicked: the selector's button and the promo dialog's positive
    // button. Both end here, opening the add card dialog for the payer id the view model emits.
    paymentMethodViewModel.addPaymentCard.observe(viewLifecycleOwner) { payerId ->
      AddPaymentCardDialog.createInstance(payerId, null).show(parentFragmentManager, AddPaymentCardDialog.TAG)
    }
    promoCodeViewModel.promoCodeViewState.observe(viewLifecycleOwner) { promoCodeViewState ->
      when (promoCodeViewState) {
        is PromoCodeViewState.Input -> renderPromoInput(promoCodeViewState.inputState)
        is PromoCodeViewState.PromoCodeView -> renderPromoItem(promoCodeViewState.promoItem)
      }
    }
    // Shown when the promo view model asks for a card; accepting leads to the same add card flow
    // as the selector button.
    promoCodeViewModel.showAddPaymentCardDialog.observe(viewLifecycleOwner) {
      showAddPaymentCardDialog()
    }
  }

  private fun setupAddPaymentCardDialog() {
    addPaymentCardDialogHandler =
      AlertDialogHandler(ADD_PAYMENT_CARD_DIALOG_ID, parentFragmentManager, null)
  }

  private fun showAddPaymentCardDialog() {
    val config = AlertDialogHandler.Config(
      message = getString(R.string.promo_code_invalid_no_card),
      cancelable = true,
      positiveButton = AlertDialogHandler.Config.Button(getString(R.string.add_payment_card)) { paymentMethodViewModel.addPaymentCardClicked() },
      negativeButton = AlertDialogHandler.Config.Button(getString(R.string.common_cancel))
    )

    addPaymentCardDialogHandler.config = config
    addPaymentCardDialogHandler.show()
  }

  private fun showCardActionDialog(cardId: String) {
    // Uses childFragmentManager with no tag, so the dialog belongs to this fragment.
    PaymentCardActionsDialog.newInstance(cardId)
      .show(childFragmentManager, null)
  }

  private fun renderPromoInput(inputState: InputState) {
    when (inputState) {
      InputState.None -> binding.promoCodeInput.showInit()
      // Validated leaves the input's content unchanged, but the input is still shown and the promo
      // item hidden below.
      InputState.Validated -> Unit
      InputState.Validating -> binding.promoCodeInput.showProgress()
      is InputState.Error -> binding.promoCodeInput.showError(inputState.message)
      is InputState.Focused -> binding.promoCodeInput.showInput(
        inputState.code
      ) // keep focus in the input to be able to hide keyboard when removing PromoCode, see below.
    }
    // show the input and hide the promo item
    binding.promoCodeInput.visible()
    binding.promoCodeItem.gone()
  }

  private fun renderPromoItem(promoItem: PromoCodeViewModel.PromoItem) {
    // An invalid promo shows its amount struck through. For example, the amount "5 EUR" becomes a
    // SpannedString with one StrikethroughSpan from 0 to 5, since start is 0 in the new builder.
    binding.promoAmount.text = promoItem.amount.getString(requireContext()).let {
      if (promoItem.valid) it else {
        SpannableStringBuilder().apply {
          val start = length
          append(it)
          setSpan(StrikethroughSpan(), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
      }
    }
    // A null remainingRides clears the text instead of hiding the view.
    binding.promoRemainingRides.text = promoItem.remainingRides?.getString(requireContext())
    val promoInfo = promoItem.info?.getString(requireContext())
    if (promoInfo != null) {
      binding.promoInfo.text = promoInfo
      binding.promoInfo.visible()
    } else {
      binding.promoInfo.gone()
    }

    // showText gets null when there is no expiration. Otherwise the date and the time of the same
    // instant are formatted separately, using the device locale and the default time zone, and
    // both go into the expires template.
    binding.promoExpiration.showText(
      promoItem.expiration?.let {
        getString(
          R.string.expires_template,
          SimpleDateFormat(getString(R.string.long_date_pattern), Locale.getDefault())
            .format(it.toEpochMilli()),
          SimpleDateFormat(getString(R.string.time_format), Locale.getDefault())
            .format(it.toEpochMilli())
        )
      }
    )

    // The background matches validity, just like the strikethrough applied above.
    binding.promoCodeItem.background = ContextCompat.getDrawable(
      requireContext(),
      when (promoItem.valid) {
        true -> R.drawable.promo_background_valid
        false -> R.drawable.promo_background_invalid
      }
    )

    // show the promo item and hide the input
    binding.promoCodeItem.visible()
    binding.promoCodeInput.gone()
    // hide keyboard if visible
    binding.promoCodeInput.hideKeyboard()
  }

  companion object {

    /**
     * Stores the params in the arguments so that they survive recreation and are there when the
     * lazy paymentMethodViewModel is built.
     */
    fun newInstance(params: HomeNavigator.SelectPaymentParams): PersonalPayerFragment {
      return PersonalPayerFragment().apply {
        arguments = bundleOf(ARG_PARAMS to params)
      }
    }

    /**
     * Ids given to the two AlertDialogHandler instances, both created on parentFragmentManager.
     */
    private const val GPAY_ERROR_DIALOG_ID = "googlePayErrorDialog"
    private const val ADD_PAYMENT_CARD_DIALOG_ID = "AddPaymentCardDialog"
  }
}
