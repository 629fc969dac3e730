/*
 * Container that switches between a centered ProgressBar and a content child declared in XML. The
 * bar is inserted at index 0 during construction, so after inflation the XML child sits at index
 * 1. That child is captured in onFinishInflate, which is also where the startWithProgress state is
 * first applied. setProgress and setUiModel then swap visibility, and the content is removed from
 * layout while loading.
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
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

class ProgressContainer @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private lateinit var content: View
    private val progress = ProgressBar(context, attributeSet).apply {
        indeterminateTintList = ContextCompat.getColorStateList(context, R.color.brand_blue)
        elevation = 0f
    }
    private var showProgress = false

    init {
        val defaultSize = 40.dpToPx(context)
        var progressHeight = defaultSize

        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ProgressContainer, 0, 0
        ).apply {
            try {
                showProgress = getBoolean(R.styleable.ProgressContainer_startWithProgress, false)
                progressHeight = getDimensionPixelSize(R.styleable.ProgressContainer_progressHeight, defaultSize)
            } finally {
                recycle()
            }
        }


        // The width stays at the 40dp default; only the height follows progressHeight.
        val progressLayoutParams = LayoutParams(defaultSize, progressHeight, Gravity.CENTER)
        addView(progress, 0, progressLayoutParams)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the child at index 1 is toggled; any further XML children stay as they are.
        content = getChildAt(1)
        setProgress(showProgress)
    }

    fun setProgressHeight(newHeight: Int) {
        val layoutParams = progress.layoutParams as LayoutParams
        layoutParams.height = newHeight
        progress.layoutParams = layoutParams
    }

    /**
     * Uses content, so it must not run before onFinishInflate.
     */
    fun setProgress(showProgress: Boolean) {
        progress.visible(showProgress)
        content.gone(showProgress)
    }

    fun <T> setUiModel(uiModel: UiModel<T>, content: (data: T) -> Unit) {
        when (uiModel) {
            is UiModel.Content -> {
                setProgress(false)
                content(uiModel.data)
            }
            is UiModel.Error -> {
                // On error the content becomes visible again, but the content callback is not
                // invoked, so it keeps whatever it showed last.
                setProgress(false)
                Logger.unlikelyError(this::class, "Error without data")
            }
            is UiModel.Loading -> {
                setProgress(true)
            }
        }
    }
}
