/*
 * Dialog fragment that shows the named-place screen with Compose. When attached, it gets its
 * navigator from the feature component. Its view is a themed ComposeView whose content is produced
 * by the navigator's init.
 */
package com.norbetra.android.pas.named_places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.pas.named_places.di.getComponent
import javax.inject.Inject

class NamedPlaceFragment : LogDialogFragment(true) {

    @Inject
    internal lateinit var namedPlaceNavigator: NamedPlaceNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView reads the lateinit navigator, which
        // would throw if read uninjected.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            namedPlaceNavigator.init()
        }
    }

    companion object {
        fun create(): NamedPlaceFragment = NamedPlaceFragment()
    }
}
