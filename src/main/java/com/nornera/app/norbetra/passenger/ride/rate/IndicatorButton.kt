/*
 * A toggle view built from an inflated layout holding an image and a text label. Each click flips
 * its checked state, recolors both children, then notifies the one registered listener. The
 * initial state, icon and label come from XML attributes.
 */
package com.nornera.app.norbetra.passenger.ride.rate

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbetra.android.core.utils.color
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.IndicatorButtonBinding

class IndicatorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	ConstraintLayout(context, attrs, defStyle) {

	private val binding: IndicatorButtonBinding = IndicatorButtonBinding.bind(inflate(context, R.layout.indicator_button, this))

	private var isChecked: Boolean = false
	private var listener: OnCheckedChangeListener? = null

	init {
		// Attributes are read by index: 0 is the drawable, 1 the initial checked flag (default
		// false), 2 the label text.
		val styleableAtts = context.obtainStyledAttributes(attrs, R.styleable.IndicatorButton, 0, 0)
		setChecked(styleableAtts.getBoolean(1, false))
		binding.image.setImageDrawable(styleableAtts.getDrawable(0))
		binding.text.text = styleableAtts.getString(2)
		// The typed array is recycled only after all three values are read, and must not be used
		// after this.
		styleableAtts.recycle()

		setOnClickListener {
			// The state flips before the listener runs, so the listener receives the new value.
			setChecked(!isChecked)
			listener?.onCheckChanged(isChecked)
		}
	}

	fun isChecked() = isChecked

	/**
	 * Only the colors and the stored flag change here, with no notification. So the initial XML
	 * value never reaches a listener, which is not set yet during init.
	 */
	private fun setChecked(checked: Boolean) {
		if (checked) {
			binding.image.backgroundTintList = ColorStateList.valueOf(context.color(R.color.norbetra_blue))
			binding.text.setTextColor(context.color(R.color.norbetra_blue))
		} else {
			binding.image.backgroundTintList = ColorStateList.valueOf(context.color(R.color.primary_38))
			binding.text.setTextColor(context.color(R.color.primary_38))
		}

		isChecked = checked
	}

	/**
	 * Only one listener is kept, and a later call replaces the earlier one.
	 */
	fun setOnCheckChangedListener(listener: OnCheckedChangeListener) {
		this.listener = listener
	}

	interface OnCheckedChangeListener {
		fun onCheckChanged(isChecked: Boolean)
	}
}
