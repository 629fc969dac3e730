/*
 * Builds styled text by attaching spans to the first occurrence of given substrings, chaining
 * calls before reading the result with build or apply.
 */
package com.norbetra.android.core.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.annotation.ColorInt

class SpannableBuilder(val text: String) {

    private val spannable = SpannableStringBuilder(text)

    fun highlight(span: CharacterStyle, highlightText: String): SpannableBuilder {
        // Only the first occurrence is styled, and a substring that is not found leaves the text
        // unchanged; for example, in "Total: 5", bold("5") spans from 7 to 8.
        val start = text.indexOf(highlightText)
        if (start < 0) {
            return this
        }

        val end = start + highlightText.length
        spannable.setSpan(span, start, end, 0)
        return this
    }

    fun color(@ColorInt color: Int, highlightText: String): SpannableBuilder =
        highlight(ForegroundColorSpan(color), highlightText)

    fun bold(highlightText: String): SpannableBuilder =
        highlight(StyleSpan(Typeface.BOLD), highlightText)

    /**
     * Returns the builder's own spannable, so later highlight calls still change it.
     */
    fun build(): Spannable = spannable

    fun apply(view: TextView) {
        view.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
