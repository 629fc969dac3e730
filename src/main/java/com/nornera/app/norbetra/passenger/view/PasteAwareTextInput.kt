/*
 * Text input field that passes the inserted text to one optional listener after a paste or an
 * autofill, so a caller can react to text the user did not type.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi
import com.google.android.material.textfield.TextInputEditText

class PasteAwareTextInput : TextInputEditText {
    private var textInsertedListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTextContextMenuItem(id: Int): Boolean {
        // super runs first, so text already holds the pasted content when the listener reads it.
        // Other menu actions, such as cut or copy, notify no one.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste, android.R.id.pasteAsPlainText ->
                textInsertedListener?.invoke(text?.toString().orEmpty())
        }
        return consumed
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue) {
        super.autofill(value)
        // Passes the autofilled value itself rather than reading the field back.
        textInsertedListener?.invoke(value.textValue.toString())
    }

    fun setTextInsertedListener(listener: ((String) -> Unit)?) {
        textInsertedListener = listener
    }
}
