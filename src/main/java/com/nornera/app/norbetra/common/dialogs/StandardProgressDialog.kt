/*
 * Non-cancelable fragment progress dialog controlled by one static toggle, setVisibility. That
 * toggle uses the file-level TAG to find an existing instance.
 */
package com.nornera.app.norbetra.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norbetra.android.base.R

private const val TAG = "StandardProgressDialog"

class StandardProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back press cannot dismiss it; only setVisibility(false) removes it.
        setCancelable(false)
        return inflater.inflate(R.layout.progress_dialog, container)
    }

    companion object {

        fun setVisibility(isVisible: Boolean, fragmentManager: FragmentManager) {
            if (isVisible) {
                // The tag check prevents stacking a second spinner when shown twice. showNow
                // commits synchronously, so a later check already sees the fragment.
                if (fragmentManager.findFragmentByTag(TAG) == null) {
                    StandardProgressDialog().showNow(fragmentManager, TAG)
                }
            } else {
                // commitNow removes the fragment at once, so an immediate show finds no stale
                // instance. Hiding when nothing is shown does nothing.
                fragmentManager.findFragmentByTag(TAG)?.let {
                    fragmentManager.beginTransaction()
                            .remove(it)
                            .commitNow()
                }
            }
        }

    }

}
