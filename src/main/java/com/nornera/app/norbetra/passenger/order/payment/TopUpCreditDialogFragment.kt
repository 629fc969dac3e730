/*
 * Shows a dialog for entering a credits code and passes it to TopUpCreditViewModel for redemption.
 * onCreate injects the factory, and onCreateDialog builds the view and the AlertDialog. onStart
 * runs once the dialog is shown and its buttons exist, and it wires up the positive button and the
 * result observer. A Success result calls callback, and a NotValid result shows its message as an
 * error under the field.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.billing.maskededittext.MaskedEditText
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.google.android.material.textfield.TextInputLayout
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class TopUpCreditDialogFragment : DialogFragment() {

    @Inject lateinit var vmFactory: ViewModelFactory<TopUpCreditViewModel>
    private val viewModel by viewModels<TopUpCreditViewModel> { vmFactory }
    lateinit var alertDialog: AlertDialog

    /**
     * On a Success result the dialog only invokes this and does not dismiss itself.
     */
    var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before viewModel is first read, because the lazy viewModels delegate takes
        // its factory from this injection.
        getPassengerComponent(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.credit_top_up_edittext, null)
        val codeEditText = view.findViewById<MaskedEditText>(R.id.codeEditText)
        val codeInputLayout = view.findViewById<TextInputLayout>(R.id.codeInputLayout)

        codeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editing clears any earlier NotValid error, and Redeem stays enabled only while
                // the masked code is complete.
                codeInputLayout.isErrorEnabled = false
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = codeEditText.isFilled
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        alertDialog = AlertDialog.Builder(requireContext(), R.style.DarkDialogStyle)
            .setView(view)
            .setTitle(R.string.credits_top_up_title)
            .setPositiveButton(R.string.common_redeem, null)
            .setNegativeButton(R.string.common_cancel, null)
            .create()
        return alertDialog
    }

    override fun onStart() {
        super.onStart()

        val codeEditText = dialog?.findViewById<MaskedEditText>(R.id.codeEditText)
        Util.showKeyboard(requireContext(), codeEditText)
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.apply {
            // Enabled only while the code is filled.
            isEnabled = codeEditText?.isFilled == true
            setOnClickListener {
                viewModel.applyCreditsCode(codeEditText?.text?.toString() ?: "")
            }
        }

        val codeInputLayout = dialog?.findViewById<TextInputLayout>(R.id.codeInputLayout)
        // onStart runs on every return to the foreground, and the observer stays registered until
        // the fragment is destroyed. The check stops a second observer from handling each result
        // again.
        if (!viewModel.result.hasObservers()) viewModel.result.observe(this) {
            when (it) {
                is TopUpCreditViewModel.Result.Success -> {
                    callback?.invoke()
                }
                is TopUpCreditViewModel.Result.NotValid -> {
                    codeInputLayout?.error = it.message.getString(requireContext())
                }
            }
        }
    }
}
