/*
 * Base DialogFragment that can switch to a frameless style, intercept back presses and log its
 * view lifecycle. Its view lifecycle also serves as the owner that LivingViewOwner exposes.
 */
package com.norbetra.android.infra.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.norbetra.android.base.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger

/**
 * DialogFragment that logs its view lifecycle.
 */
open class LogDialogFragment(
    private val fullScreen: Boolean = false,
    open val style: Int = R.style.FullscreenDialogAnimated
) : DialogFragment(), LivingViewOwner {

    /**
     * This is read only in onCreateDialog, so set it before the dialog is created. Returning true
     * consumes the back press; returning false lets the default handling run.
     */
    var customBackPressed: (() -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) {
            // The style value is applied only when fullScreen is true; otherwise the default
            // dialog style stays.
            setStyle(STYLE_NO_FRAME, style)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return customBackPressed?.let {
            // The dialog is built with the fragment's current theme, so a style set in onCreate
            // still applies to this custom dialog.
            object : Dialog(requireContext(), theme) {
                override fun onBackPressed() {
                    if (!it.invoke()) super.onBackPressed()
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.datadog(this::class, "onViewCreated")
        Logger.logLifecycle(this, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }

    /**
     * This exposes the view's lifecycle, not the fragment's, so LivingViewOwner work is tied to
     * the span between onViewCreated and onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
}
