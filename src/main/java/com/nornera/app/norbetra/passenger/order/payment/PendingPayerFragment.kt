/*
 * Shows the agreement for a pending payer and lets the user accept it. The view model supplies a
 * text holder that is resolved against the context and parsed as HTML, and the agree button sends
 * the user's consent back to the view model.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentPayerPendingBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class PendingPayerFragment : Fragment(R.layout.fragment_payer_pending) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PendingPayerViewModel>
    private val viewModel by viewModels<PendingPayerViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the lazy viewModel is first read in onViewCreated, because
        // its factory lambda reads the lateinit viewModelFactory, which throws if still unset.
        getPassengerComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPayerPendingBinding.bind(view)

        binding.agreementText.movementMethod = LinkMovementMethod.getInstance() // make links clickable

        viewModel.payerTypeInfo.observe(viewLifecycleOwner) {
            // Legacy mode parses the HTML so that the links inside become spans, which the
            // LinkMovementMethod set above can open.
            binding.agreementText.text = HtmlCompat.fromHtml(it.getString(requireContext()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.agreeButton.setOnClickListener {
            viewModel.confirmAgreement()
        }
    }
}
