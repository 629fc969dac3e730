/*
 * Performs the same progress/content swap as ProgressContainer, but the bar is always a 40dp
 * square and only startWithProgress is read. The content is made invisible rather than gone, so it
 * keeps its space and the container does not change size when loading starts.
 */
package com.norbetra.android.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible

class SimpleProgressContainer @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private lateinit var content: View
    private val progress = ProgressBar(context, attributeSet).apply {
        indeterminateTintList = ContextCompat.getColorStateList(context, R.color.brand_blue)
        elevation = 0f
    }
    private var showProgress = false

    init {
        val defaultSize = 40.dpToPx(context)
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ProgressContainer, 0, 0
        ).apply {
            try {
                // Reuses ProgressContainer's attribute set but ignores progressHeight.
                showProgress = getBoolean(R.styleable.ProgressContainer_startWithProgress, false)
            } finally {
                recycle()
            }
        }


        val progressLayoutParams = LayoutParams(defaultSize, defaultSize, Gravity.CENTER)
        addView(progress, 0, progressLayoutParams)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The bar was added at index 0 in init, so the XML child is at index 1 here.
        content = getChildAt(1)
        setProgress(showProgress)
    }

    fun setProgress(showProgress: Boolean) {
        progress.visible(showProgress)
        content.invisible(showProgress)
    }
}
