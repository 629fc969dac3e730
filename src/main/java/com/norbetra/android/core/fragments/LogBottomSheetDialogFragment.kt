package com.norbetra.android.core.fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dialogs that are not BottomSheetDialog are ignored. With the defaults, the sheet opens expanded
 * and cannot be dragged.
 */
fun LogBottomSheetDialogFragment.customizeBottomSheetDialog(isDraggable: Boolean = false, skipCollapsed: Boolean = false) {
    launchWhenVisible {
        (dialog as? BottomSheetDialog)?.run {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = isDraggable
            behavior.isSkipCollapsed = skipCollapsed
        }
    }
}
