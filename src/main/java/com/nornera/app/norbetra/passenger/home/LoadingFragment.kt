/*
 * Fragment that injects itself from the passenger component when created and shows a themed
 * Compose loading dialog with empty text as its view.
 */
package com.nornera.app.norbetra.passenger.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent

class LoadingFragment : LogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // Builds a ComposeView from the fragment's context instead of inflating a layout, so the
        // inflater and container go unused.
        return ComposeView(requireContext()).withThemedContent {
            LoadingDialog(text = "")
        }
    }
}
