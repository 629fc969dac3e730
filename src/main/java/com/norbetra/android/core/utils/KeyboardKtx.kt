package com.norbetra.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for [view]; without a view, for the view that has focus in this
 * context's activity.
 */
fun Context.showKeyboard(view: View?) {
    var activityContext: Context? = this
    while (activityContext is ContextWrapper && activityContext !is Activity) {
        activityContext = activityContext.baseContext
    }
    val target = view ?: (activityContext as? Activity)?.currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}
