/*
 * Shows a full-screen bottom sheet from the DialogOnboardingReceive layout, which closes when its
 * confirm button is tapped. Callers open it through show, which opens it at most once per process.
 */
package com.nornera.app.norbetra.passenger.order.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.common.util.setFullScreenAndPreventDragging
import com.nornera.app.norbetra.passenger.databinding.DialogOnboardingReceiveBinding
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment

class ReceiveOnboardingDialog : LogBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogOnboardingReceiveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogOnboardingReceiveBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            this@ReceiveOnboardingDialog.setFullScreenAndPreventDragging()
            confirmButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it outlives every dialog instance and is never cleared here.
         * Later show calls are ignored even after the sheet was dismissed.
         */
        private var alreadyDisplayed = false
        val TAG: String = ReceiveOnboardingDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            if (!alreadyDisplayed) {
                ReceiveOnboardingDialog().show(fragmentManager, TAG)
                // Set only after show returns, so a call that throws leaves later attempts
                // possible.
                alreadyDisplayed = true
            }
        }
    }
}
