package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.nornera.app.norbetra.passenger.R

/**
 * The personal / business switch of the older payer screens (`FragmentSelectPaymentBinding.payerSwitcher`),
 * written from its callers as no file held it: one button a position, the selected one marked, and a
 * listener told when the position changes.
 */
class PayerSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val buttons: List<Button> = listOf(R.string.payer_personal, R.string.payer_business).map { textRes ->
        Button(context).apply { setText(textRes) }
    }
    private var position = 0
    private var onPositionChanged: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        buttons.forEachIndexed { index, button ->
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            button.setOnClickListener { setPosition(index, true) }
        }
        buttons[position].isSelected = true
    }

    fun getButton(position: Int): View = buttons[position]

    /** Marks the button at [position]; the listener hears of it when the position changes. */
    fun setPosition(position: Int, animate: Boolean) {
        if (position == this.position) return
        this.position = position
        buttons.forEachIndexed { index, button -> button.isSelected = index == position }
        onPositionChanged?.invoke(position)
    }

    fun setOnPositionChangedListener(listener: (Int) -> Unit) {
        onPositionChanged = listener
    }
}
