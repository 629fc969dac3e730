/*
 * Compound form field: a vertical LinearLayout that inflates a label, a Material text input with
 * its edit field, and a description, then applies XML attributes to them once at construction.
 * Each public property reads and writes the child views directly, so the class keeps no copies of
 * its own that could fall out of sync.
 */
package com.norbetra.android.base.components.legacy

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.norbetra.android.core.R
import com.norbetra.android.core.databinding.InputViewBinding
import com.norbetra.android.core.utils.showText

@Suppress("RedundantOverride", "MemberVisibilityCanBePrivate")
class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Must be declared before the init block, because Kotlin runs initializers in order and init
     * reads binding.
     */
    private val binding = InputViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        val style = R.styleable.Input

        context.obtainStyledAttributes(attrs, style, 0, 0).apply {
            // label and description have no backing fields, so setting them here, before their
            // declarations, is fine.
            label = getString(R.styleable.Input_inputLabel)
            description = getString(R.styleable.Input_inputDescription)
            getString(R.styleable.Input_placeholderText)?.also {
                binding.inputLayout.placeholderText = it
            }

            val inputType = getInt(R.styleable.Input_android_inputType, InputType.TYPE_CLASS_TEXT)
            // Text password inputs get a visibility toggle
            if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.inputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
            }

            binding.inputEdit.inputType = inputType
            binding.inputEdit.imeOptions = getInt(R.styleable.Input_android_imeOptions, 0)

            val textSize = getDimensionPixelSize(R.styleable.Input_android_textSize, 0)
            // 0 means the attribute was absent, so the layout's own size stays; the value is
            // already in pixels, hence COMPLEX_UNIT_PX.
            if (textSize > 0) {
                binding.inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            val gravity = getInt(R.styleable.Input_android_gravity, Gravity.LEFT or Gravity.START)
            binding.inputEdit.gravity = gravity

            // The TypedArray must be recycled after the last read.
            recycle()
        }
    }

    val inputEdit: TextInputEditText = binding.inputEdit

    var value: String
        get() = binding.inputEdit.text.toString()
        set(value) {
            binding.inputEdit.setText(value)
        }

    fun setError(isValid: Boolean?, @StringRes text: Int) {
        // Only false shows the message; true and null both clear the error.
        error = if (isValid == false) context.getString(text) else null
    }

    var error: String?
        get() = binding.inputLayout.error?.toString()
        set(value) {
            binding.inputLayout.error = value
        }

    var label: String?
        get() = binding.label.text?.toString()
        set(value) {
            binding.label.showText(value)
        }

    var placeholder: String?
        get() = binding.inputLayout.placeholderText?.toString()
        set(value) {
            binding.inputLayout.placeholderText = value
        }

    var description: String?
        get() = binding.description.text?.toString()
        set(value) {
            binding.description.showText(value)
        }
}
