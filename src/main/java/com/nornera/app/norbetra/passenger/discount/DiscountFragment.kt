/*
 * Shows the discount and referral screen as Compose content inside a Fragment, handing it the view
 * model's UI state and three callbacks: share an invite as plain text, copy a referral code to the
 * clipboard, and go back. Injection in onCreate has to come before anything reads the view model,
 * because its factory is a lateinit field.
 */
package com.nornera.app.norbetra.passenger.discount

import com.nornera.app.norbetra.passenger.referral.InviteInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.stripAccents
import javax.inject.Inject

class DiscountFragment : Fragment() {

  @Inject
  internal lateinit var vmFactory: ViewModelFactory<DiscountViewModel>

  /**
   * Created on first access through vmFactory, so reading it before inject() runs would fail on
   * the uninitialized lateinit.
   */
  private val viewModel: DiscountViewModel by viewModels { vmFactory }

  /**
   * Lazy, so parentFragmentManager is only read once the back callback first runs, when the
   * fragment is attached.
   */
  private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must stay before onCreateView, which reads viewModel.uiState.
    getPassengerComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      AppTheme {
        DiscountScreen(
          viewModel.uiState,
          ::openShareReferralIntent,
          ::copyRefToClipboard,
          { fragmentOperator.goBack() }
        )
      }
    }
  }

  private fun openShareReferralIntent(inviteInfo: InviteInfo) {
    val sendIntent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, inviteInfo.subject)
      // Only the message body goes through stripAccents; the subject is sent unchanged.
      putExtra(Intent.EXTRA_TEXT, inviteInfo.message.stripAccents())
    }
    startActivity(sendIntent)

    // Logged once startActivity returns without throwing.
    CoreAnalytics.event("onReferralShare")
  }

  private fun copyRefToClipboard(referralCode: String) {
    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label is just the clip's description; only referralCode becomes the copied text.
    clipboard.setPrimaryClip(ClipData.newPlainText("norbetra-ref-code", referralCode))

    Toast.makeText(activity, R.string.promocode_copied_to_clipboard, Toast.LENGTH_SHORT).show()
  }

}
