/*
 * Custom ConstraintLayout that inflates the promo item layout into itself and applies two optional
 * XML attributes: an icon tint and an info text.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemPromoBinding

class PromoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ItemPromoBinding

    init {
        binding = ItemPromoBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PromoItem, 0, 0)

        binding.apply {
            // Each attribute is applied only when it is present, so a missing one keeps the value
            // set in the layout.
            ta.getColorStateList(R.styleable.PromoItem_iconTint)?.let { icon.imageTintList = it }
            ta.getString(R.styleable.PromoItem_infoText)?.let { info.text = it }
        }
        ta.recycle()
    }
}
