/*
 * A list row view that inflates a fixed layout with two text lines, a left icon and a right image,
 * all configured from XML attributes. The constructor binds the layout and reads the styled
 * attributes into fields. renderView then pushes those fields into the bound views. The firstLine
 * and secondLine properties also update the views directly when set later from code.
 */
package com.nornera.app.norbetra.passenger.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ListItemViewBinding
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible

class ListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ListItemViewBinding

    private var rightDrawable: Drawable? = null
    private var leftDrawable: Drawable? = null

    private var leftDrawableMargin: Int = 0
    private var leftDrawableTint: ColorStateList? = null
    private var rightDrawableTint: ColorStateList? = null

    var firstLine: String? = null
        set(value) {
            field = value
            binding.firstLine.text = value
        }

    var secondLine: String? = null
        set(value) {
            field = value
            binding.secondLine.text = value
            // Passes whether the text is null or empty to the gone helper, so "" and null are
            // treated alike.
            binding.secondLine.gone(value.isNullOrEmpty())
        }

    init {
        // binding must be assigned before initAttributes, because setting firstLine or secondLine
        // there runs their setters, which write into the bound views.
        binding = ListItemViewBinding.bind(inflate(context, R.layout.list_item_view, this))

        initAttributes(attrs)
        renderView()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val context = context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItem, 0, 0)

        rightDrawable = typedArray.getDrawable(R.styleable.ListItem_rightDrawable)
        leftDrawable = typedArray.getDrawable(R.styleable.ListItem_leftDrawable)

        firstLine = typedArray.getString(R.styleable.ListItem_firstLine)
        // Without this attribute, secondLine stays null and its setter never runs, so the view
        // keeps whatever the layout gives it.
        if (typedArray.hasValue(R.styleable.ListItem_secondLine)) {
            secondLine = typedArray.getString(R.styleable.ListItem_secondLine)
        }

        if (typedArray.hasValue(R.styleable.ListItem_leftDrawableTint)) {
            leftDrawableTint = typedArray.getColorStateList(R.styleable.ListItem_leftDrawableTint)
        }

        if (typedArray.hasValue(R.styleable.ListItem_rightDrawableTint)) {
            rightDrawableTint = typedArray.getColorStateList(R.styleable.ListItem_rightDrawableTint)
        }

        // Falls back to the base_3x dimension when no margin is given. The value is in pixels and
        // is applied as the icon's start margin in renderView.
        leftDrawableMargin = typedArray.getDimensionPixelSize(R.styleable.ListItem_leftDrawableMargin, typedArray.resources.getDimensionPixelSize(R.dimen.base_3x))

        // Recycled after the last read, so the typed array must not be used past this point.
        typedArray.recycle()

        val typedValue = TypedValue()
        // Apply selectableItemBackground
        context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        // The theme's resolved selectable background becomes the foreground, which draws touch
        // feedback over the whole row's content.
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    private fun renderView() {
        // The icon is made visible and given its margin and tint only when a left drawable was
        // supplied.
        leftDrawable?.let { drawable ->
            binding.icon.apply {
                visible()
                updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = leftDrawableMargin }
                setImageDrawable(drawable)
                leftDrawableTint?.let { mTint ->
                    ImageViewCompat.setImageTintList(this, mTint)
                }
            }
        }

        rightDrawable?.let { drawable ->
            binding.more.setImageDrawable(drawable)
            rightDrawableTint?.let { mTint ->
                ImageViewCompat.setImageTintList(binding.more, mTint)
            }
        }

        binding.firstLine.text = firstLine
        secondLine?.let {
            binding.secondLine.text = it
        }
    }
}
