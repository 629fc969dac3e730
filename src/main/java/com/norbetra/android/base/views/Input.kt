/*
 * Compound view wrapping a labelled TextInputLayout with a description line, configured from XML
 * attributes at construction. The init block copies label, description, placeholder, input type,
 * IME options, text size and gravity onto the inner views. The properties then read and write
 * those inner views directly rather than storing copies.
 */
package com.norbetra.android.base.views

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
import com.norbetra.android.base.R
import com.norbetra.android.base.databinding.InputViewBinding
import com.norbetra.android.core.utils.showText

class Input @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views as children of this
     * LinearLayout.
     */
    private val binding = InputViewBinding.inflate(LayoutInflater.from(context), this)
    val inputEdit: TextInputEditText = binding.inputEdit

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0)

        label = typedArray.getString(R.styleable.Input_inputLabel)
        description = typedArray.getString(R.styleable.Input_inputDescription)
        typedArray.getString(R.styleable.Input_placeholderText)?.run { binding.inputLayout.placeholderText = this }

        // Default is text
        val inputType = typedArray.getInt(R.styleable.Input_android_inputType, InputType.TYPE_CLASS_TEXT)
        // This is an exact equality check, so only plain textPassword gets the visibility toggle;
        // adding flags such as textCapWords to it skips the toggle.
        if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
        binding.inputEdit.inputType = inputType

        val imeOptions = typedArray.getInt(R.styleable.Input_android_imeOptions, EditorInfo.IME_NULL)
        binding.inputEdit.imeOptions = imeOptions

        val textSize = typedArray.getDimensionPixelSize(R.styleable.Input_android_textSize, 0)
        // Zero means the attribute was absent, which leaves the theme's size; the value is already
        // in pixels, hence COMPLEX_UNIT_PX.
        if (textSize > 0) {
            binding.inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        val gravity = typedArray.getInt(R.styleable.Input_android_gravity, Gravity.START)
        binding.inputEdit.gravity = gravity

        // Recycled after the last read, since the attributes may not be used afterwards.
        typedArray.recycle()
    }

    var value: String
        get() = binding.inputEdit.text.toString()
        set(value) {
            binding.inputEdit.setText(value)
        }

    var error: String?
        get() = binding.inputLayout.error?.toString()
        set(value) {
            binding.inputLayout.error = value
        }

    /**
     * Only an explicit false shows the message from the string resource; true or null clears the
     * error.
     */
    fun setError(isValid: Boolean?, text: Int) {
        error = if (isValid == false) context.getString(text) else null
    }

    var label: String?
        get() = binding.label.text?.toString()
        set(value) {
            binding.label showText value
        }

    var placeholder: String?
        get() = binding.inputLayout.placeholderText?.toString()
        set(value) {
            binding.inputLayout.placeholderText = value
        }

    var description: String?
        get() = binding.description.text?.toString()
        set(value) {
            binding.description showText value
        }
}
