/*
 * Dialog fragment base whose LivingViewOwner lifecycle is the fragment's view lifecycle. It also
 * has an extension that, when launchWhenVisible runs its block, opens the sheet fully expanded,
 * with configurable dragging and collapse-skipping.
 */
package com.norbetra.android.core.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger

/**
 * Bottom sheet dialog fragment that logs its view lifecycle.
 */
open class LogBottomSheetDialogFragment : BottomSheetDialogFragment(), LivingViewOwner {

    /**
     * viewLifecycleOwner throws IllegalStateException while no view exists, so this is valid only
     * between onCreateView and onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.logLifecycle(this, "onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }
}

/**
 * Both flags default to false, so by default the sheet cannot be dragged. If the dialog is null or
 * not a BottomSheetDialog, the safe cast leaves it untouched.
 */
fun LogBottomSheetDialogFragment.customizeBottomSheetDialog(isDraggable: Boolean = false, skipCollapsed: Boolean = false) {
    launchWhenVisible {
        (dialog as? BottomSheetDialog)?.run {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = isDraggable
            behavior.skipCollapsed = skipCollapsed
        }
    }
}
