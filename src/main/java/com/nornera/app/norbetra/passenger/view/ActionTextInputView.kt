/*
 * A ViewAnimator that switches among an initial prompt, an active input row and a read-only text
 * row, inflated from one layout and styled from XML attributes. The show* methods pick the
 * displayed child and, within the active row, choose between the action button and a progress
 * indicator, swapping icon, colours and outline to match. The entered text reaches the caller
 * through onApplyCallback, from either the button or the keyboard's Done action. Every show*
 * method and the outline drawables read binding and the colour fields, so they work only after
 * init has run.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ViewAnimator

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ActionTextInputViewBinding
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible
import kotlin.properties.Delegates

class ActionTextInputView : ViewAnimator {

    private lateinit var binding: ActionTextInputViewBinding

    var onApplyCallback: ((String) -> Unit)? = null

    /**
     * Delegates.notNull throws if read before assignment; init assigns each of these colours
     * before anything reads them.
     */
    private var initColor by Delegates.notNull<Int>()
    private var normalColor by Delegates.notNull<Int>()
    private var errorColor by Delegates.notNull<Int>()
    private var buttonTextColor by Delegates.notNull<Int>()
    private var buttonErrorTextColor by Delegates.notNull<Int>()
    private var normalIcon: Drawable? = null
    private var errorIcon: Drawable? = null
    private var focusedIcon: Drawable? = null
    var onInitLayoutClickedCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // With this off, size comes from the displayed child only, so the view resizes as the
        // state changes.
        setMeasureAllChildren(false)
        clipChildren = false

        val view = inflate(
            context,
            R.layout.action_text_input_view,
            this
        )

        binding = ActionTextInputViewBinding.bind(view)

        // Attributes are read by their index in R.styleable.ActionTextInputView
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ActionTextInputView, 0, 0)
        initColor = ta.getColor(6, 0)
        val iconColor = ta.getColor(11, 0)
        normalColor = ta.getColor(9, 0)
        errorColor = ta.getColor(2, 0)
        buttonTextColor = ta.getColor(1, 0)
        buttonErrorTextColor = ta.getColor(0, 0)
        // normalIcon is tinted with the separate icon colour, while focusedIcon and errorIcon use
        // normalColor and errorColor.
        normalIcon = ta.getDrawable(10)?.apply {
            setColorFilter(PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN))
        }
        focusedIcon = ta.getDrawable(4)?.apply {
            setColorFilter(PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC_IN))
        } ?: normalIcon
        errorIcon = ta.getDrawable(3)?.apply {
            setColorFilter(PorterDuffColorFilter(errorColor, PorterDuff.Mode.SRC_IN))
        }
        binding.initTextView.text = ta.getString(7)
        binding.editText.hint = ta.getString(5)
        binding.editText.setHintTextColor(buttonTextColor)
        binding.errorTextView.setTextColor(errorColor)
        val isOnlyUppercase = ta.getBoolean(8, false)
        if (isOnlyUppercase)
            // This replaces any filters the layout set on editText.
            binding.editText.filters = arrayOf(InputFilter.AllCaps())
        ta.recycle()

        binding.initIcon.setImageDrawable(normalIcon)

        // The external callback fires before the view switches to input, so it runs while the
        // initial prompt is still shown.
        binding.initLayout.setOnClickListener {
            onInitLayoutClickedCallback?.invoke()
            showInput()
        }

        binding.actionViewSwitcher.setBackgroundColor(normalColor)
        binding.textIcon.setImageDrawable(normalIcon)
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Routing Done through the button means onApplyCallback gets the text the same way
                // from the keyboard and from a tap.
                binding.actionButton.performClick()
                true
            } else false
        }
        binding.editText.setOnClickListener {
            // A tap on an already focused field causes no focus change, so the listener is called
            // by hand with true to report it again.
            if (it.hasFocus())
                it.onFocusChangeListener?.onFocusChange(it, true)
        }
        binding.actionButton.setTextColor(buttonTextColor)
        binding.actionButton.setOnClickListener {
            val input = binding.editText.text.toString()
            onApplyCallback?.invoke(input)
        }
        binding.textLayout.setOnClickListener {
            showInput(inputText = binding.enteredTextView.text)
        }
        binding.activatedLayout.clipToOutline = true

        // The lazy outline delegates exist by now because property initializers run before a
        // secondary constructor body.
        showInit()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Adds base_half pixels to the measured height of the displayed child.
        setMeasuredDimension(measuredWidth, measuredHeight + resources.getDimensionPixelSize(R.dimen.base_half))
    }

    override fun onDetachedFromWindow() {
        // Hides the keyboard before detaching so it does not stay open for a field that is gone.
        KeyboardUtils.hideKeyboard(context, this)
        super.onDetachedFromWindow()
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        // Callers' focus listeners are attached to editText, so they see the field's focus and
        // never this container's.
        binding.editText.onFocusChangeListener = listener
    }

    fun showInit() {
        displayedChild = indexOfChild(binding.initLayout)
        binding.initLayout.background = initOutline
        KeyboardUtils.hideKeyboardPost(context, binding.editText)
    }

    /**
     * A null inputText leaves the field empty; requestFocus=false switches the view without
     * opening the keyboard.
     */
    fun showInput(inputText: CharSequence? = null, requestFocus: Boolean = true) {
        displayedChild = indexOfChild(binding.activatedLayoutWrapper)
        binding.actionViewSwitcher.displayedChild = binding.actionViewSwitcher.indexOfChild(binding.actionButton)
        binding.icon.setImageDrawable(focusedIcon)
        binding.editText.setText(inputText)
        // The whole text is selected so that typing replaces it, for example the prefill passed
        // from textLayout.
        binding.editText.selectAll()
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(normalColor)
        binding.actionButton.setTextColor(buttonTextColor)
        binding.activatedLayout.background = normalOutline
        // Showing input clears any earlier error state: colours, outline and the error message.
        binding.errorTextView.gone()
        if (requestFocus)
            KeyboardUtils.showKeyboardAndFocusASAP(context, binding.editText)
    }

    fun showProgress() {
        displayedChild = indexOfChild(binding.activatedLayoutWrapper)
        binding.actionViewSwitcher.displayedChild = binding.actionViewSwitcher.indexOfChild(binding.progress)
        binding.progress.supportIndeterminateTintList = ColorStateList.valueOf(buttonTextColor)
        binding.icon.setImageDrawable(focusedIcon)
        binding.activatedLayout.background = normalOutline
        binding.errorTextView.gone()
    }

    /**
     * The current text is kept and selected so the user can retype it after the error.
     */
    fun showError(errorText: String) {
        displayedChild = indexOfChild(binding.activatedLayoutWrapper)
        binding.actionViewSwitcher.displayedChild = binding.actionViewSwitcher.indexOfChild(binding.actionButton)
        binding.icon.setImageDrawable(errorIcon)
        binding.actionButton.setTextColor(buttonErrorTextColor)
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(errorColor)
        binding.activatedLayout.background = errorOutline
        binding.editText.selectAll()
        binding.errorTextView.visible()
        binding.errorTextView.text = errorText
        KeyboardUtils.showKeyboardAndFocusASAP(context, binding.editText)
    }

    fun showText(text: String) {
        displayedChild = indexOfChild(binding.textLayout)
        binding.textLayout.background = initOutline
        binding.enteredTextView.text = text
        KeyboardUtils.hideKeyboardPost(context, binding.editText)
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboardPost(context, binding.editText)
    }

    /**
     * Created on first use, which is in showInit at the end of init, so initColor is already set;
     * later colour changes would not reach it.
     */
    private val initOutline: Drawable by lazy {
        val drawable = GradientDrawable()
        drawable.cornerRadius = resources.getDimension(R.dimen.button_radius)
        drawable.setColor(initColor)
        return@lazy drawable
    }

    /**
     * Same corner radius as the other outlines, with a fill from bg_1dp and a stroke in
     * normalColor.
     */
    private val normalOutline: Drawable by lazy {
        val drawable = GradientDrawable()
        drawable.cornerRadius = resources.getDimension(R.dimen.button_radius)
        drawable.setColor(context.color(R.color.bg_1dp))
        drawable.setStroke(
            resources.getDimensionPixelSize(R.dimen.mtrl_textinput_box_stroke_width_default),
            normalColor
        )
        return@lazy drawable
    }

    private val errorOutline: Drawable by lazy {
        val drawable = GradientDrawable()
        drawable.cornerRadius = resources.getDimension(R.dimen.button_radius)
        drawable.setColor(context.color(R.color.bg_1dp))
        drawable.setStroke(
            resources.getDimensionPixelSize(R.dimen.mtrl_textinput_box_stroke_width_default),
            errorColor
        )
        return@lazy drawable
    }
}
