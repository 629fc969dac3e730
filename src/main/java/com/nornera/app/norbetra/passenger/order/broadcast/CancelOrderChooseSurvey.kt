/*
 * Shows a dialog that asks why the passenger cancelled, with one button per reason. newInstance
 * puts the order id and the required flag into the arguments. onCreate reads them and builds the
 * ordered button list, and onCreateDialog then inflates one view per entry. A preset reason logs
 * an analytics event with the reason and order id. "Other reason" calls back a listener the host
 * sets through setOtherReasonListener. Skip is offered only when the survey is not required, and
 * every tap closes the dialog.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderConstants.Companion.EVENT_CANCEL_ORDER_SURVEY
import com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderConstants.Companion.KEY_REASON
import com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderConstants.Companion.REASON_ETA
import com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderConstants.Companion.REASON_ONLY_TRY
import com.nornera.app.norbetra.passenger.order.broadcast.CancelOrderConstants.Companion.REASON_PRICE
import com.norbetra.android.core.analytics.EventsClient
import javax.inject.Inject

class CancelOrderChooseSurvey : DialogFragment() {

    @Inject
    lateinit var eventsClient: EventsClient

    private var orderId: String? = null

    /**
     * When true, no Skip button is added, so the user must pick one of the reasons or close the
     * dialog some other way.
     */
    private var isSurveyRequired: Boolean = false

    private var otherReasonListener: OtherReasonListener? = null

    /**
     * Filled in onCreate and read in onCreateDialog, so onCreate must run first; the order of
     * entries is the order of the buttons on screen.
     */
    private val dialogButtons = mutableListOf<DialogButton>()

    /**
     * id is either a reason constant or one of the private OTHER_REASON and SKIP markers; the
     * click handler branches on it.
     */
    private class DialogButton(val id: String, @StringRes val titleId: Int)

    companion object {
        const val TAG = "CancelOrderChooseSurvey"

        private const val ARG_ORDER_ID = "ORDER_ID"
        private const val ARG_IS_SURVEY_REQUIRED = "IS_SURVEY_REQUIRED"
        // These two ids exist only to tell the buttons apart; they are never passed to sendReason.
        private const val OTHER_REASON = "OTHER_REASON"
        private const val SKIP = "SKIP"

        // Values travel in the arguments bundle rather than in fields, so they are there again
        // when the fragment is recreated.
        fun newInstance(
            orderId: String,
            isSurveyRequired: Boolean
        ): CancelOrderChooseSurvey {
            return CancelOrderChooseSurvey().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_IS_SURVEY_REQUIRED to isSurveyRequired
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before eventsClient is first used in a click handler.
        getPassengerComponent(this).inject(this)

        // Without arguments, orderId stays null and isSurveyRequired stays false, so the Skip
        // button is shown.
        arguments?.run {
            orderId = getString(ARG_ORDER_ID)
            isSurveyRequired = getBoolean(ARG_IS_SURVEY_REQUIRED)
        }

        dialogButtons.add(DialogButton(REASON_PRICE, R.string.cancel_order_reason_price))
        dialogButtons.add(DialogButton(REASON_ETA, R.string.cancel_order_reason_eta))
        dialogButtons.add(DialogButton(REASON_ONLY_TRY, R.string.cancel_order_reason_only_try))
        dialogButtons.add(DialogButton(OTHER_REASON, R.string.cancel_order_other_reason))
        // For example, with isSurveyRequired false there are five buttons, and with true there are
        // four.
        if (!isSurveyRequired) {
            dialogButtons.add(DialogButton(SKIP, R.string.skip_button))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is passed because the AlertDialog takes the view through setView.
        val view = requireActivity().layoutInflater.inflate(R.layout.survey_cancel_order_choose, null)

        initButtons(view)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        return builder.create()
    }

    private fun initButtons(dialogView: View) {
        val container = dialogView.findViewById<View>(R.id.buttons_container) as LinearLayout
        // Clears the container so that only the generated buttons remain in it.
        container.removeAllViews()
        dialogButtons.forEach { button: DialogButton ->
            val buttonView = LayoutInflater.from(context)
                .inflate(R.layout.cancel_order_survey_button, container, false) as TextView
            buttonView.setText(button.titleId)
            buttonView.setOnClickListener {
                // SKIP matches no branch, so for that button the handler only dismisses.
                when (button.id) {
                    REASON_PRICE,
                    REASON_ONLY_TRY,
                    REASON_ETA -> {
                        sendReason(button.id)
                    }
                    OTHER_REASON -> {
                        // If no listener has been set, this does nothing and the dialog just
                        // closes.
                        otherReasonListener?.onOtherReasonSelected()
                    }
                }
                // Runs after every branch, so every button, Skip included, closes the dialog.
                dismiss()
            }
            container.addView(buttonView)
        }
    }

    /**
     * Logs one survey event whose parameters are the chosen reason under KEY_REASON and the order
     * id.
     */
    private fun sendReason(reason: String) {
        // With no orderId, the orderId pair carries null.
        eventsClient.logEvent(
            EVENT_CANCEL_ORDER_SURVEY,
            KEY_REASON to reason,
            "orderId" to orderId
        )
    }

    /**
     * The listener is kept in a plain field, not in the arguments. Without it, choosing the other
     * reason only closes the dialog.
     */
    fun setOtherReasonListener(otherReasonListener: OtherReasonListener) {
        this.otherReasonListener = otherReasonListener
    }

    interface OtherReasonListener {
        fun onOtherReasonSelected()
    }
}
