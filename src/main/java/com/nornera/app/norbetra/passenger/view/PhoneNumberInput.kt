/*
 * Combines a country-code picker and a phone-number field into one input that reports edits and
 * confirmation through two optional listeners. Construction reads the XML attributes first, then
 * wires listeners according to them, then paints the background, so the flags must be set before
 * setup runs. When the input is usable, text edits and country changes both pass the picker's
 * selected code and the raw field text to onPhoneNumberChangedListener. The Done key passes the
 * full number to onConfirmPhoneNumberListener. Error state and focus together decide the
 * background and divider colours.
 */
package com.nornera.app.norbetra.passenger.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.PhoneNumberInputBinding
import com.hbb20.CountryCodePicker
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.utils.visible

class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called after every text change and after every country change, always with the picker's
     * selected code and the field's current text.
     */
    var onPhoneNumberChangedListener: ((countryCallingCode: String, phoneNumberWithoutCallingCode: String) -> Unit)? =
        null

    var onConfirmPhoneNumberListener: ((String) -> Unit)? = null

    /**
     * Delegates to the picker, which tracks the text field registered with it during setup.
     */
    val fullNumberWithPlus: String
        get() = binding.countryPicker.fullNumberWithPlus

    private var showClearButton: Boolean = false

    var fullNumber: String
        get() = binding.countryPicker.fullNumber
        set(value) {
            binding.countryPicker.fullNumber = value
        }

    fun setNumberWithoutCode(numberWithoutCode: String) {
        // Prefixes the currently selected code, so with "+44" selected, "7700" becomes the full
        // number "+447700".
        fullNumber = binding.countryPicker.selectedCountryCodeWithPlus + numberWithoutCode
    }

    private var imeOptions: Int? = null
    /**
     * When false, the field and prefix are disabled and no listener is wired, so neither callback
     * ever fires.
     */
    private var usable = true
    /**
     * Also decides whether the error text view is shown at all.
     */
    private var errorEnabled = false
    /**
     * Forces the focused look whenever there is no error, whatever the actual focus.
     */
    private var alwaysFocused = false

    private val binding: PhoneNumberInputBinding

    init {
        orientation = VERTICAL
        // Because inflate attaches the layout to this view, the view it returns is this, and that
        // is what bind receives.
        binding = PhoneNumberInputBinding.bind(
            inflate(context, R.layout.phone_number_input, this)
        )

        // Must run before setup, which reads usable, errorEnabled, showClearButton and imeOptions.
        initAttributes(attrs)
        setupPhoneNumberInput()
        updateInputBackground()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneNumberInput, 0, 0)

        // Indices into R.styleable.PhoneNumberInput
        usable = ta.getBoolean(4, usable)
        errorEnabled = ta.getBoolean(1, errorEnabled)
        alwaysFocused = ta.getBoolean(0, alwaysFocused)

        // Any other or missing value leaves imeOptions null, and the field keeps the action
        // defined in its layout.
        imeOptions = when (ta.getString(2)) {
            "action_done" -> EditorInfo.IME_ACTION_DONE
            "action_next" -> EditorInfo.IME_ACTION_NEXT
            else -> null
        }

        showClearButton = ta.getBoolean(3, showClearButton)
        ta.recycle()
    }

    @SuppressLint("SetTextI18n")
    private fun setupPhoneNumberInput() {
        binding.countryPickerLayout.clipToOutline = true
        binding.phonePrefix.text = binding.countryPicker.selectedCountryCodeWithPlus

        binding.errorPhoneNumber.visible(errorEnabled)

        if (usable) {
            binding.phoneNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onConfirmPhoneNumberListener?.invoke(fullNumberWithPlus)
                    true
                } else false
            }

            binding.phoneNumber.setOnFocusChangeListener { _, _ ->
                updateInputBackground()
            }

            // Inserted text that starts with "+" is set on the picker as a full number; any other
            // inserted text is left as typed.
            binding.phoneNumber.setTextInsertedListener {
                if (it.startsWith("+")) {
                    binding.countryPicker.fullNumber = it
                }
            }

            binding.clearButton.visible(showClearButton)
            binding.clearButton.setOnClickListener {
                binding.phoneNumber.text?.clear()
            }

            binding.phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        onPhoneNumberChangedListener?.invoke(
                            binding.countryPicker.selectedCountryCode,
                            s.toString()
                        )
                    }
                    // The clear button shows only when the attribute allows it and the text is not
                    // blank; for example, "  " hides it.
                    binding.clearButton.visible(
                        this@PhoneNumberInput.showClearButton && !s?.toString().isNullOrBlank()
                    )
                }
            })
            imeOptions?.let { binding.phoneNumber.imeOptions = it }

            binding.phonePrefix.setOnClickListener {
                binding.countryPicker.launchCountrySelectionDialog()
            }

            // Links the field to the picker, so fullNumber and fullNumberWithPlus include the
            // typed digits.
            binding.countryPicker.registerCarrierNumberEditText(binding.phoneNumber)
            binding.countryPicker.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogOpen(dialog: Dialog?) {

                }

                override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                    // Returns focus and the keyboard to the number field once the country dialog
                    // closes.
                    focusAndShowKeyboard()
                }

                override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {

                }
            })
            // Updates the visible prefix and reports the new code together with the unchanged
            // field text.
            binding.countryPicker.setOnCountryChangeListener {
                binding.phonePrefix.setText(binding.countryPicker.selectedCountryCodeWithPlus)
                binding.phoneNumber.text?.toString()?.let {
                    onPhoneNumberChangedListener?.invoke(
                        binding.countryPicker.selectedCountryCode,
                        it
                    )
                }
            }

        } else {
            binding.phoneNumber.isEnabled = false
            binding.phonePrefix.isClickable = false
        }
    }

    private var isError = false

    fun setError(error: String?) {
        // Without the errorEnabled attribute the call does nothing, so the background never takes
        // the error look.
        if (!errorEnabled) return

        if (error != null) {
            binding.errorPhoneNumber.text = error
            isError = true
        } else {
            binding.errorPhoneNumber.text = null
            updateInputBackground()
            isError = false
        }
        updateInputBackground()
    }

    /**
     * Error takes priority over focus, so with isError true the error drawable is used even while
     * the field is focused. Called from init, on focus changes and from setError.
     */
    private fun updateInputBackground() {
        val (bg, divColor) =
            if (isError) {
                R.drawable.text_input_background_error to R.color.phone_input_error
            } else if (alwaysFocused || binding.phoneNumber.isFocused) {
                R.drawable.text_input_background_focused to R.color.phone_input_focused
            } else {
                R.drawable.text_input_background_enabled to R.color.phone_input_enabled
            }
        binding.countryPickerLayout.background = ContextCompat.getDrawable(context, bg)
        binding.phoneNumberDivider.setBackgroundColor(ContextCompat.getColor(context, divColor))
    }

    fun focusAndShowKeyboard() {
        context.showKeyboard(binding.phoneNumber)
    }
}
