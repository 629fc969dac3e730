/*
 * Shows a full-screen dialog that asks the passenger to consent to third-party marketing, with an
 * HTML privacy-policy link built from the configured passenger privacy URL. The back button and
 * outside taps cannot close it. Dependencies are injected in onCreate before anything else uses
 * them, and the presenter is attached to this view only between onResume and onPause. Pressing
 * confirm passes the checkbox state to the presenter, which later calls onDismiss to close the
 * dialog.
 */
package com.nornera.app.norbetra.passenger.agreement

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DialogThirdPartyMarketingBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import javax.inject.Inject

class ThirdPartyMarketingDialog : DialogFragment(), ThirdPartyMarketingContract.View {

    companion object {
        const val TAG = "ThirdPartyMarketingDialog"

        /**
         * Does nothing when a fragment under TAG is already added, so repeated calls don't stack
         * copies. A fragment that is found but not yet added does not stop a new one from being
         * shown.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(TAG) as? DialogFragment

            if (dialog?.isAdded == true)
                return

            ThirdPartyMarketingDialog().show(fragmentManager.beginTransaction(), TAG)
        }
    }

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var pasConfigClient: PasConfigClient
    @Inject lateinit var presenter: ThirdPartyMarketingContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // The user cannot dismiss the dialog with back or an outside tap, so the presenter's
        // onDismiss after confirm is the only way out.
        isCancelable = false
        analytics.event("thirdPartyMarketingDisplayed")
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the whole screen. This runs in onStart because the window
        // exists only after onCreateDialog has built the dialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogThirdPartyMarketingBinding.inflate(layoutInflater)

        binding.agreeWith3rdPartyMarketingPrivacyPolicy.text = HtmlCompat.fromHtml(
                getString(R.string.agree_with_3rd_party_marketing_privacy_policy, pasConfigClient.privacyPolicyUrlPassenger),
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod, the links in the parsed HTML would render but would not
        // respond to taps.
        binding.agreeWith3rdPartyMarketingPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        binding.agreeWith3rdPartyMarketingCheckbox.text = HtmlCompat.fromHtml(
                getString(R.string.agree_with_3rd_party_marketing_checkbox),
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.confirmButton.setOnClickListener {
            presenter.confirm(binding.agreeWith3rdPartyMarketingCheckbox.isChecked)
        }

        return AlertDialog.Builder(requireActivity())
                .setView(binding.root)
                .create()
    }

    override fun onDismiss() {
        dismiss()
    }
}
