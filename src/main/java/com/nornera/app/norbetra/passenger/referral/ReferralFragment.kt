/*
 * Shows the passenger referral screen as a dialog whose content is a Compose ReferralScreen fed by
 * the view model's uiState. Dependencies are injected in onCreate, before onCreateView first reads
 * the view model, because the view model delegate builds it from vmFactory. Share clicks launch a
 * plain-text send intent and log an analytics event. Link clicks copy the referral code to the
 * clipboard.
 */
package com.nornera.app.norbetra.passenger.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.stripAccents
import javax.inject.Inject

class ReferralFragment : LogDialogFragment(true) {

    @Inject internal lateinit var vmFactory: ViewModelFactory<ReferralViewModel>
    private val viewModel: ReferralViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, since the lazy delegate reads the lateinit
        // vmFactory and would throw if it were still unset.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                val uiState = viewModel.uiState

                ReferralScreen(
                    uiState = uiState,
                    onShareReferralClick = ::openShareReferralIntent,
                    onRefLinkClick = ::copyRefToClipboard,
                    onBackClick = { dismiss() },
                )
            }
        }
    }

    private fun openShareReferralIntent(inviteInfo: InviteInfo) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, inviteInfo.subject)
        // Only the message body goes through stripAccents; the subject is sent unchanged.
        shareIntent.putExtra(Intent.EXTRA_TEXT, inviteInfo.message.stripAccents())

        startActivity(shareIntent)
        // Logged only after startActivity returns without throwing.
        CoreAnalytics.event("onReferralShare")
    }

    private fun copyRefToClipboard(referralCode: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("norbetra-ref-code", referralCode)
        clipboard.setPrimaryClip(clip)

        // Toast only below Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the system shows its own clipboard confirmation, so a Toast there
            // would duplicate it.
            Toast.makeText(activity, R.string.promocode_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Set from the class's simple name, so its value is "ReferralFragment".
         */
        val TAG: String = ReferralFragment::class.java.simpleName

        fun createInstance() = ReferralFragment()
    }
}
