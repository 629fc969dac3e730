/*
 * A form field view that inflates its label, description and Material text field into this
 * vertical LinearLayout. The init block reads the XML attributes once and applies them to the
 * children. After that, the properties read and write the same children directly. `value` and
 * `error` go through the edit text and its layout. `label` and `description` go through
 * `showText`.
 */
package com.norbetra.android.core.components.legacy

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norbetra.android.core.R
import com.norbetra.android.core.databinding.InputViewBinding
import com.norbetra.android.core.utils.showText

class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InputViewBinding = InputViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Exposed so callers can reach the underlying edit text, for listeners for example, beyond
     * what the properties cover.
     */
    val inputEdit: TextInputEditText = binding.inputEdit

    init {
        orientation = VERTICAL
        val styleable = R.styleable.Input
        // The returned TypedArray must be recycled only after every attribute below has been read.
        val array = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        binding.label.showText(array.getString(R.styleable.Input_inputLabel))
        binding.description.showText(array.getString(R.styleable.Input_inputDescription))
        array.getString(R.styleable.Input_placeholderText)?.let {
            binding.inputLayout.placeholderText = it
        }
        binding.inputEdit.apply {
            val inputType = array.getInt(R.styleable.Input_android_inputType, EditorInfo.TYPE_CLASS_TEXT)
            // Exact equality: textPassword (1 or 0x80) gets the visibility toggle, but
            // textPassword combined with any extra flag, or numberPassword, does not.
            if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
            setInputType(inputType)
            imeOptions = array.getInt(R.styleable.Input_android_imeOptions, 0)
            val textSize = array.getDimensionPixelSize(R.styleable.Input_android_textSize, 0)
            // The default of 0 means "not set", so the layout's own text size is kept unless a
            // positive size is given.
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            setGravity(array.getInt(R.styleable.Input_android_gravity, Gravity.START))
        }


        array.recycle()
    }

    var value: String
        get() = binding.inputEdit.text.toString()
        set(value) = binding.inputEdit.setText(value)

    var error: String?
        get() = binding.inputLayout.error?.toString()
        set(value) {
            binding.inputLayout.error = value
        }

    /**
     * A null `isValid` clears the error just as true does; only an explicit false shows the string
     * resource.
     */
    fun setError(isValid: Boolean?, text: Int) {
        error = if (isValid == false) {
            context.getString(text)
        } else {
            null
        }
    }

    var label: String?
        get() = binding.label.text?.toString()
        set(value) = binding.label.showText(value)

    var placeholder: String?
        get() = binding.inputLayout.placeholderText?.toString()
        set(value) {
            binding.inputLayout.placeholderText = value
        }

    var description: String?
        get() = binding.description.text?.toString()
        set(value) = binding.description.showText(value)
}
