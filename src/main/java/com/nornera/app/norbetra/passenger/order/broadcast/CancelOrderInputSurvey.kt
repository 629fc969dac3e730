/*
 * Shows a dialog that asks the passenger for a free-text reason for cancelling an order and logs
 * it as an analytics event. newInstance stores the mode flags and order id in the arguments, and
 * onCreate reads them back after injection. onCreateDialog builds the view and buttons, and
 * onStart fetches the Send button so the text watcher can toggle it. Send stays disabled until the
 * reason holds non-blank text. The mode flags decide whether a Back button, a Skip button or no
 * dismiss button is shown.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.SurveyCancelOrderInputBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.utils.gone
import javax.inject.Inject

class CancelOrderInputSurvey : DialogFragment() {
    /**
     * Filled by getPassengerComponent().inject in onCreate, so it is set before any Send click can
     * log an event.
     */
    @Inject
    lateinit var eventsClient: EventsClient

    /**
     * Set by the host through setGoBackListener; it is called only from the Back button in choose
     * mode.
     */
    private var goBackListener: GoBackListener? = null
    /**
     * Null until onStart, so text changes made before then do not touch the button.
     */
    private var positiveButton: Button? = null
    private var inputBinding: SurveyCancelOrderInputBinding? = null

    private var chooseMode: Boolean = false
    private var orderId: String? = null
    private var isSurveyRequired: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
        val args = arguments
        if (args != null) {
            // With no arguments, all three fields keep their defaults: not choose mode, no order
            // id and an optional survey.
            chooseMode = args.getBoolean(ARG_CHOOSE_MODE)
            orderId = args.getString(ARG_ORDER_ID)
            isSurveyRequired = args.getBoolean(ARG_IS_SURVEY_REQUIRED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SurveyCancelOrderInputBinding.inflate(LayoutInflater.from(context))
        inputBinding = binding
        val editReason = binding.editReason

        editReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                positiveButton?.apply {
                    // Blank or null text disables Send: "  " gives false and "late" gives true.
                    isEnabled = editable?.isBlank()?.not() ?: false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        editReason.imeOptions = EditorInfo.IME_ACTION_DONE
        // The keyboard Done action sends the reason as the Send button does, and only while Send
        // is enabled.
        editReason.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                positiveButton?.takeIf { it.isEnabled }?.performClick()
            }

            // Returning false leaves the Done event unconsumed, so the default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        // Picks the dismiss label: choose mode gives Back; otherwise the label is Skip when the
        // survey is optional and null when it is required, which leaves only Send.
        val negativeButton = if (chooseMode) {
            requireContext().showKeyboard(binding.editReason)
            binding.description.gone()
            R.string.dialog_back
        } else {
            if (!isSurveyRequired) {
                R.string.skip_button
            } else {
                null
            }
        }

        val builder = AlertDialog.Builder(requireContext())
            .apply {
                setView(binding.root)
                setPositiveButton(R.string.send) { _, _ ->
                    sendReason { binding.editReason.text.toString() }
                    Util.hideKeyboard(this@CancelOrderInputSurvey.context, binding.editReason)
                }
                if (negativeButton != null) {
                    setNegativeButton(negativeButton) { _, _ ->
                        if (chooseMode) {
                            goBackListener?.onGoBack()
                        }
                        Util.hideKeyboard(this@CancelOrderInputSurvey.context, binding.editReason)
                    }
                }
            }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()

        // AlertDialog buttons are only available once the dialog has been created, so the button
        // is fetched here. Its enabled state is set from any text already in the field.
        positiveButton = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
            isEnabled = inputBinding?.editReason?.text?.isBlank()?.not() ?: false
        }
    }

    /**
     * The text is read only when the event is sent. When orderId is null, the orderId pair carries
     * null.
     */
    private fun sendReason(textProvider: () -> String) {
        eventsClient.logEvent(
            "CANCEL_ORDER_SURVEY",
            "REASON" to textProvider(),
            "orderId" to orderId
        )
    }

    interface GoBackListener {
        fun onGoBack()
    }

    fun setGoBackListener(goBackListener: GoBackListener) {
        this.goBackListener = goBackListener
    }

    companion object {
        const val TAG = "CancelOrderInputSurvey"
        private const val ARG_CHOOSE_MODE = "CHOOSE_MODE"
        private const val ARG_ORDER_ID = "ORDER_ID"
        private const val ARG_IS_SURVEY_REQUIRED = "IS_SURVEY_REQUIRED"

        /**
         * The values go into a Bundle so the system can recreate the fragment with the same
         * arguments.
         */
        fun newInstance(
            chooseMode: Boolean,
            orderId: String,
            isSurveyRequired: Boolean
        ): CancelOrderInputSurvey {
            val fragment = CancelOrderInputSurvey()
            val args = Bundle()
            args.putBoolean(ARG_CHOOSE_MODE, chooseMode)
            args.putString(ARG_ORDER_ID, orderId)
            args.putBoolean(ARG_IS_SURVEY_REQUIRED, isSurveyRequired)
            fragment.arguments = args
            return fragment
        }
    }
}
