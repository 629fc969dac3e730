/*
 * A DialogFragment base that logs view creation and destruction, can drop the frame for
 * full-screen display, and can route back presses to a custom handler. It also hands out the view
 * lifecycle as its LivingViewOwner lifecycle.
 */
package com.norbetra.android.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.norbetra.android.core.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger

open class LogDialogFragment(
    private val fullScreen: Boolean = false,
    open val style: Int = R.style.FullscreenDialogAnimated
) : DialogFragment(), LivingViewOwner {

    /**
     * Set this before the dialog is created. onCreateDialog reads it only once.
     */
    var customBackPressed: (() -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the frameless style
        // is not applied.
        if (fullScreen) {
            setStyle(STYLE_NO_FRAME, style)
        }
    }

    /**
     * With no handler, the default dialog is built. With a handler, a plain Dialog using the
     * fragment's theme is built instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The custom handler consumes the back press when it returns true
        return customBackPressed?.let { onBackPressed ->
            object : Dialog(requireContext(), theme) {
                override fun onBackPressed() {
                    if (!onBackPressed.invoke()) {
                        super.onBackPressed()
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.datadog(this::class, "onViewCreated")
        // This cast throws unless the concrete subclass implements LogLifecycle.
        Logger.logLifecycle(this as LogLifecycle, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this as LogLifecycle, "onDestroyView")
    }

    /**
     * The getter throws when no view exists, that is, before onCreateView or after onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
}
