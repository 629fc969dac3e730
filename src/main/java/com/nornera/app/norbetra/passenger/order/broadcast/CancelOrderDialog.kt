/*
 * Shows a screen asking the passenger to confirm cancelling an order, as a sheet that slides up
 * over a fading background. createInstance packs the cancel parameters and the continuous flag
 * into a parcelable Params in the arguments. The view model factory unpacks them to build
 * CancelOrderViewModel. onViewCreated fills the order summary from viewModel.cancelInfo, hides
 * every row whose data is null, and follows the new offer banner flow. Cancelling is delegated to
 * the view model. Back, the background, the banner and system back all play the reverse animation
 * and then pop this fragment off the back stack.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DialogCancelOrderBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.bumptech.glide.Glide
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.showText
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

private const val ANIMATION_DURATION = 300L

class CancelOrderDialog : LogFragment(R.layout.dialog_cancel_order) {

  private val binding by viewBinding(DialogCancelOrderBinding::bind)
  /**
   * Injected in onCreate, before viewModel is first read in onViewCreated.
   */
  @Inject lateinit var viewModelFactory: CancelOrderViewModel.Factory
  /**
   * Lazy: the factory below runs only when viewModel is first accessed.
   */
  private val viewModel: CancelOrderViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Requires the arguments that createInstance sets; otherwise the cast to Params throws.
        val params = arguments?.get(ASSISTED_KEY) as Params
        return viewModelFactory.create(params.cancelOrderParams, params.isContinuous) as T
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before any access to viewModel, because its factory lambda uses viewModelFactory.
    getPassengerComponent().inject(this)
    // System back plays the same animated dismiss as the on-screen buttons.
    addBackPressedListener { binding.dismissAnimated() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
    super.onViewCreated(view, savedInstanceState)
    showAnimated()

    val cancelInfo = viewModel.cancelInfo
    description.visible(cancelInfo.showDescription)
    orderSummaryLayout.run {
      pickupText.showText(cancelInfo.pickup)
      destinationText.showText(cancelInfo.destination)
      // The connector shows only when both ends are known; for example, with a pickup but no
      // destination it is hidden.
      locationConnectorImage.gone(cancelInfo.pickup == null || cancelInfo.destination == null)

      // Content is filled in only when present, and the row itself is hidden on the following line
      // when it is null.
      if (cancelInfo.payerAndPayment != null) {
        paymentIcon.setImageResource(cancelInfo.payerAndPayment.icon)
        paymentText.text = cancelInfo.payerAndPayment.text.getString(requireContext())
      }
      paymentRow.gone(cancelInfo.payerAndPayment == null)

      if (cancelInfo.projectCode != null) {
        projectCodeIcon.setImageResource(cancelInfo.projectCode.icon)
        projectCodeText.text = cancelInfo.projectCode.text.getString(requireContext())
        // textPassive selects R.color.primary_54, otherwise R.color.primary_87.
        projectCodeText.setTextColor(this@CancelOrderDialog.color(if (cancelInfo.projectCode.textPassive) R.color.primary_54 else R.color.primary_87))
      }
      projectCodeRow.gone(cancelInfo.projectCode == null)

      if (cancelInfo.specialRequest != null) {
        // Glide loads the special request image into the icon asynchronously.
        Glide.with(requireContext())
          .load(cancelInfo.specialRequest.image.url)
          .into(specialRequestIcon)
        specialRequestText.text = cancelInfo.specialRequest.title
      }
      specialRequestRow.gone(cancelInfo.specialRequest == null)
    }

    // Toggles the new offer banner from the view model's flow; tapping the banner closes this
    // dialog, as set up below.
    viewModel.newOfferNotificationVisible.collectAsUi(livingViewOwner = this@CancelOrderDialog) {
      binding.newOfferNotification.visible(it)
    }
    buttonCancelOrder.setOnClickListener {
      // The dialog does not dismiss itself here; what follows the cancel is up to the view model.
      viewModel.cancel()
    }
    buttonBack.setOnClickListener {
      dismissAnimated()
    }
    newOfferNotification.setOnClickListener {
      dismissAnimated()
    }
    background.setOnClickListener {
      dismissAnimated()
    }
  }

  /**
   * Waits for pre-draw so that measuredHeight is known. The sheet starts one full height below and
   * slides to 0, while the background fades from 0 to 0.5, both over 300 ms with deceleration.
   */
  private fun DialogCancelOrderBinding.showAnimated() {
    root.doOnPreDraw {
      background.alpha = 0f
      background.animate().alpha(0.5f).setDuration(ANIMATION_DURATION).setInterpolator(DecelerateInterpolator())
      bottomLayout.translationY = bottomLayout.measuredHeight.toFloat()
      bottomLayout.animate().translationY(0f).setDuration(ANIMATION_DURATION).setInterpolator(DecelerateInterpolator())
    }
  }

  /**
   * Reverses the show animation. The back stack is popped in the background's end action, and only
   * while the fragment is still added, because parentFragmentManager throws once it is detached.
   */
  private fun DialogCancelOrderBinding.dismissAnimated() {
    background.alpha = 0.5f
    background.animate().alpha(0f).setDuration(ANIMATION_DURATION).setInterpolator(DecelerateInterpolator())
      .withEndAction {
        if (isAdded) {
          parentFragmentManager.popBackStack()
        }
      }
    bottomLayout.translationY = 0f
    // setListener(null) clears any listener left on the sheet's animator; dismissal is tied only
    // to the background animation, which has the same duration.
    bottomLayout.animate().translationY(bottomLayout.measuredHeight.toFloat()).setDuration(ANIMATION_DURATION)
      .setListener(null).setInterpolator(DecelerateInterpolator())
  }

  companion object {

    private const val ANIMATION_DURATION = 300L
    /**
     * Bundle key shared by createInstance and the view model factory.
     */
    private const val ASSISTED_KEY = "ASSISTED_KEY"

    /**
     * cancelOrderParams may be null; it is passed unchanged to the view model factory.
     */
    fun createInstance(cancelOrderParams: CancelOrderParams?, isContinuous: Boolean): Fragment = CancelOrderDialog().apply {
      arguments = bundleOf(
        ASSISTED_KEY to Params(
          cancelOrderParams = cancelOrderParams,
          isContinuous = isContinuous
        )
      )
    }
  }

  /**
   * Parcelize lets the params be stored in the arguments bundle and restored with the fragment.
   */
  @Parcelize
  private data class Params(
    val cancelOrderParams: CancelOrderParams?,
    val isContinuous: Boolean
  ) : Parcelable
}
