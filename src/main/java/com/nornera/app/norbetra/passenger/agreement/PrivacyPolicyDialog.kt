/*
 * Shows a full-screen privacy policy dialog that cannot be cancelled, with links to the terms and
 * the privacy policy and a confirm button that calls presenter.agree(). The presenter is attached
 * only between onResume and onPause, and it calls onDismiss once the agreement has been sent.
 * Fields are injected in onCreate, which runs before onCreateDialog reads pasConfigClient and the
 * presenter.
 */
package com.nornera.app.norbetra.passenger.agreement

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.DialogPrivacyPolicyBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import javax.inject.Inject

class PrivacyPolicyDialog : DialogFragment(), PrivacyPolicyContract.View {

    companion object {
        const val TAG = "PrivacyPolicyDialog"
        fun show(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            // Returns early when a dialog with this tag is already added, so repeated calls do not
            // stack dialogs.
            if (fragment is DialogFragment && fragment.isAdded) return
            PrivacyPolicyDialog().show(fragmentManager.beginTransaction(), TAG)
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: PrivacyPolicyContract.Presenter

    @Inject
    lateinit var pasConfigClient: PasConfigClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because analytics is used a few lines below and lateinit
        // fields throw if read before they are set.
        getPassengerComponent(this).inject(this)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Back presses and taps outside the dialog do not close it, so it closes only through
        // onDismiss after agreement.
        setCancelable(false)
        analytics.event("privacyPolicyDisplayed")
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so the full-screen size is applied
        // here, in onStart, rather than in onCreateDialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
        val binding = DialogPrivacyPolicyBinding.inflate(layoutInflater)
        // The terms URL and the privacy URL are passed as format arguments, and the result is
        // parsed as HTML so they become links that LinkMovementMethod makes tappable.
        val text = getString(
            R.string.agree_with_terms_and_conditions_details,
            pasConfigClient.toSUrlPassenger,
            pasConfigClient.privacyPolicyUrlPassenger,
        )

        binding.content.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmButton.setOnClickListener { presenter.agree() }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onDismiss() {
        dismiss()
    }
}
