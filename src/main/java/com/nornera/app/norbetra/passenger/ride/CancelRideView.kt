/*
 * Builds a cancel-ride form by inflating dialog_cancel_ride into this LinearLayout and finding
 * four radio buttons, a comment field and their radio group. mIsArriving picks one of two label
 * sets for the buttons and, in reason, the matching set of fixed code strings. Callers read reason
 * for the checked option's code and comment for the typed text; radioGroup is exposed directly.
 */
package com.nornera.app.norbetra.passenger.ride

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.nornera.app.norbetra.passenger.R

/**
 * mIsArriving is fixed at construction, so the labels set in init and the codes returned by reason
 * always come from the same branch.
 */
class CancelRideView(context: Context, private val mIsArriving: Boolean) : LinearLayout(context) {

    private val radioButton1: RadioButton
    private val radioButton2: RadioButton
    private val radioButton3: RadioButton
    private val radioButton4: RadioButton
    private val editTextComment: EditText
    val radioGroup: RadioGroup

    val comment: String
        get() = editTextComment.text.toString()

    /**
     * Checks buttons 1 to 4 in order and returns the first checked one's code; for example,
     * mIsArriving false with button 3 checked gives WAITING_DRIVER_DID_NOT_ARRIVE.
     */
    val reason: String
        get() {
            if (mIsArriving) {
                if (radioButton1.isChecked) {
                    return "ARRIVING_HUGE_DELAY"
                } else if (radioButton2.isChecked) {
                    return "ARRIVING_CHANGE_OF_PLANS"
                } else if (radioButton3.isChecked) {
                    return "ARRIVING_JUST_TRYING"
                } else if (radioButton4.isChecked) {
                    return "ARRIVING_OTHER"
                }
            } else {
                if (radioButton1.isChecked) {
                    return "WAITING_CHANGE_OF_PLANS"
                } else if (radioButton2.isChecked) {
                    return "WAITING_CANNOT_FIND_DRIVER"
                } else if (radioButton3.isChecked) {
                    return "WAITING_DRIVER_DID_NOT_ARRIVE"
                } else if (radioButton4.isChecked) {
                    return "WAITING_OTHER"
                }
            }

            // Reached when no button is checked, so callers get an empty string rather than a
            // code.
            return ""
        }

    init {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Passing this with attachToRoot true adds the layout's views as children, which the
        // findViewById calls below depend on.
        inflater.inflate(R.layout.dialog_cancel_ride, this, true)

        radioButton1 = findViewById(R.id.dl_cancel_rb_option1)
        radioButton2 = findViewById(R.id.dl_cancel_rb_option2)
        radioButton3 = findViewById(R.id.dl_cancel_rb_option3)
        radioButton4 = findViewById(R.id.dl_cancel_rb_option4)
        editTextComment = findViewById(R.id.dl_cancel_et_comment)
        radioGroup = findViewById(R.id.dl_cancel_rg_reason)

        // Button N's label here must describe the code that reason returns for button N, since
        // they are paired only by position.
        if (mIsArriving) {
            radioButton1.text = context.getString(R.string.pas_cancel_order_arrival_reason1)
            radioButton2.text = context.getString(R.string.pas_cancel_order_arrival_reason2)
            radioButton3.text = context.getString(R.string.pas_cancel_order_arrival_reason3)
            radioButton4.text = context.getString(R.string.pas_cancel_order_arrival_reason4)
        } else {
            radioButton1.text = context.getString(R.string.pas_cancel_order_waiting_reason1)
            radioButton2.text = context.getString(R.string.pas_cancel_order_waiting_reason2)
            radioButton3.text = context.getString(R.string.pas_cancel_order_waiting_reason3)
            radioButton4.text = context.getString(R.string.pas_cancel_order_waiting_reason4)
        }
    }
}
