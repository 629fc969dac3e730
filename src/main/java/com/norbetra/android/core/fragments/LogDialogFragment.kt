/*
 * Base dialog fragment that can show a frameless full-screen dialog, lets subclasses intercept the
 * back button, exposes the view lifecycle as its lifecycle owner, and logs view creation and
 * destruction.
 */
package com.norbetra.android.core.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger

open class LogDialogFragment(
    private val fullScreen: Boolean = false,
    open val style: Int = R.style.FullscreenDialogAnimated,
) : DialogFragment(), LivingViewOwner {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog reads theme, or the full-screen
        // style would not apply to the dialog.
        if (fullScreen) setStyle(STYLE_NO_FRAME, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // A subclass returns true to consume the press; otherwise the dialog's default
                // back handling runs.
                if (!this@LogDialogFragment.onBackPressed())
                    super.onBackPressed()
            }
        }
    }

    /**
     * This is only valid while the view exists; reading it outside that window throws.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.datadog(this::class, "onViewCreated")
        Logger.logLifecycle(this, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }

    open fun onBackPressed(): Boolean = false
}
