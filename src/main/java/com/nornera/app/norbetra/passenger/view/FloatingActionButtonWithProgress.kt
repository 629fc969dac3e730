/*
 * A 48dp brand-coloured floating action button with an indeterminate circular indicator stacked
 * over it in a FrameLayout. init sets the icon and click listener. setLoading then swaps the icon
 * for the spinner and back, restoring the icon from the resource id stored by init.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.nornera.app.norbetra.passenger.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible

class FloatingActionButtonWithProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, 0) {

    private val fab: FloatingActionButton = FloatingActionButton(context)
    private val progress: CircularProgressIndicator = CircularProgressIndicator(context)
    /**
     * Zero until init runs, and setLoading(false) reapplies whatever is stored here.
     */
    private var iconResId = 0

    init {
        fab.apply {
            setCustomSize(48.dpToPx(context))
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.fill_brand)
            imageTintList = ContextCompat.getColorStateList(context, R.color.bg_1dp)
        }

        progress.apply {
            setIndicatorColor(ContextCompat.getColor(context, R.color.bg_1dp))
            isIndeterminate = true
            indicatorSize = 30.dpToPx(context)
            // Lifts the indicator 32dp on the Z axis. Among siblings a higher Z draws later, which
            // keeps the indicator over the button rather than under it.
            translationZ = 32.dpToPx(context).toFloat()
        }

        // Equal 16dp margins on every side keep the button centred in the frame, so the
        // centre-gravity indicator lines up with the button's centre.
        val progressMargin = 16.dpToPx(context)
        addView(fab, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(progressMargin, progressMargin, progressMargin, progressMargin)
        })
        addView(progress, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progress.gone()

        elevation = 6.dpToPx(context).toFloat()
    }

    fun init(@DrawableRes iconResId: Int, clickListener: OnClickListener) {
        this.iconResId = iconResId
        fab.setImageResource(iconResId)
        fab.setOnClickListener(clickListener)
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            fab.setImageDrawable(null)
        } else {
            fab.setImageResource(iconResId)
        }
        // Disabling the button while loading blocks further clicks until setLoading(false) is
        // called.
        fab.isEnabled = !isLoading
        progress.visible(isLoading)
    }
}
