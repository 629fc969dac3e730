package com.norbetra.android.core.fragments

import android.content.DialogInterface
import android.os.Bundle
import com.norbetra.android.core.navigation.BottomSheetWrapper

/**
 * Bottom sheet dialog that hides the underlying bottom sheet while shown
 * and shows it again once dismissed.
 */
abstract class SecondBottomSheetDialogFragment : LogBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hide the underlying bottom sheet only on first creation, not after recreation
        if (savedInstanceState == null) {
            getBottomSheetWrapper().hide()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A configuration change also dismisses the dialog before recreating it. Showing the sheet
        // then would undo the hide that onCreate skips on recreation.
        if (!requireActivity().isChangingConfigurations) {
            getBottomSheetWrapper().show()
        }
    }

    protected abstract fun getBottomSheetWrapper() : BottomSheetWrapper
}
