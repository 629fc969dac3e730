/*
 * Base DialogFragment that can go full screen, lets subclasses intercept back presses, draws edge
 * to edge and logs its view lifecycle. onCreate applies the frameless style, and onCreateDialog
 * builds the dialog with that theme. customBackPressed is read once in onCreateDialog, so it must
 * be set before the dialog is created.
 */
package com.norbetra.android.core.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.norbetra.android.core.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger
import androidx.core.view.WindowCompat

open class LogDialogFragment(
    private val fullScreen: Boolean = false,
    open val style: Int = R.style.FullscreenDialogAnimated,
) : DialogFragment(), LivingViewOwner {

    var customBackPressed: (() -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When fullScreen is false, style is never applied and the default dialog theme is used.
        if (fullScreen) setStyle(STYLE_NO_FRAME, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Copying the var into a local lets the check and the call in the override use the same
        // non-null function.
        val customBackPressed = customBackPressed
        // back presses go to the default handling only when customBackPressed doesn't consume them
        val dialog = customBackPressed?.let {
            // theme holds the style chosen in onCreate, so the custom dialog keeps the full-screen
            // look.
            object : Dialog(requireContext(), theme) {
                override fun onBackPressed() {
                    val handled = customBackPressed()
                    if (!handled) super.onBackPressed()
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
        // enable edge-to-edge
        dialog.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        return dialog
    }

    /**
     * Backed by viewLifecycleOwner, so it is only usable while the fragment's view exists.
     */
    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the view creation to two logs: datadog with the class and logLifecycle with this
        // instance.
        Logger.datadog(this::class, "onViewCreated")
        Logger.logLifecycle(this, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }
}
