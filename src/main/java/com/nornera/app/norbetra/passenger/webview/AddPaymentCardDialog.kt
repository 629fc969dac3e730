package com.nornera.app.norbetra.passenger.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.withThemedContent
import javax.inject.Inject

class AddPaymentCardDialog : LogDialogFragment(true) {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var vmFactory: AddPaymentCardViewModel.Factory

  @Inject
  lateinit var appSettings: AppSettings

  // The view model is built by the assisted factory from the fragment arguments.
  private val viewModel: AddPaymentCardViewModel by viewModels(
    factoryProducer = {
      object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
          modelClass: Class<T>,
          extras: CreationExtras,
        ): T {
          // The assisted factory always returns AddPaymentCardViewModel whatever modelClass is
          // asked for, hence the unchecked cast.
          @Suppress("UNCHECKED_CAST")
          return vmFactory.create(
            payerId = requireArguments().getString(EXTRA_PAYER_PROFILE_ID, null),
            cardId = requireArguments().getString(EXTRA_CARD_ID, null),
          ) as T
        }
      }
    },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs here because the lazy viewModel is first read in onCreateView, which runs
    // after onCreate, so vmFactory is set by then.
    getPassengerComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).withThemedContent {
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.onEvent
    // The callback dismisses this dialog when the collector invokes it.
    CommandCollector(viewModel) { dismiss() }
    AddPaymentCardDialogContent(
      state = state,
      onEvent = onEvent,
    )
  }


  companion object {

    val TAG: String = AddPaymentCardDialog::class.java.simpleName

    private const val EXTRA_PAYER_PROFILE_ID = "payer_profile_id"
    private const val EXTRA_CARD_ID = "card_id"

    /**
     * A null cardId is stored as null and reaches the view model as a null cardId.
     */
    fun createInstance(payerProfileId: String, cardId: String?): DialogFragment {
      return AddPaymentCardDialog().apply {
        arguments = Bundle().apply {
          putString(EXTRA_PAYER_PROFILE_ID, payerProfileId)
          putString(EXTRA_CARD_ID, cardId)
        }
      }
    }
  }
}
