/*
 * Extension helpers for views: an animated trailing-dots text driven by a LivingViewOwner's
 * launchWhenVisible, visibility toggles, and padding taken from window insets. The dots animation
 * loops until its coroutine is cancelled, delaying between frames; the visibility helpers only map
 * a Boolean to a View visibility constant.
 */
package com.norbetra.android.core.utils

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.norbetra.android.core.coroutines.LivingViewOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

const val PROGRESS_JOB_DELAY = 500L

fun TextView.startProgressJob(text: String, livingViewOwner: LivingViewOwner): Job = livingViewOwner.launchWhenVisible {
    var dotsCount = 0
    while (isActive) {
        setText(text + ".".repeat(dotsCount))
        // The count cycles 0, 1, 2, 3, 0, so "Wait" shows as "Wait", "Wait.", "Wait..", "Wait..."
        // with one PROGRESS_JOB_DELAY between frames.
        dotsCount = (dotsCount + 1) % 4
        delay(PROGRESS_JOB_DELAY)
    }
}

fun TextView.showText(text: String?) {
    setText(text)
    // Only null hides the view (GONE); an empty string still leaves it VISIBLE.
    gone(text == null)
}

/**
 * otherwise lets the caller hide with INVISIBLE, keeping layout space, instead of the default
 * GONE.
 */
fun View.visible(visible: Boolean = true, otherwise: Int = View.GONE) {
    this.visibility = if (visible) View.VISIBLE else otherwise
}

fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.applyWindowInsets(typeMask: Int) {
    // Setting a listener replaces any listener set earlier on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemInsets = insets.getInsets(typeMask)
        v.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            systemInsets.bottom,
        )
        // Returning CONSUMED stops these insets from being dispatched to child views.
        WindowInsetsCompat.CONSUMED
    }
}
