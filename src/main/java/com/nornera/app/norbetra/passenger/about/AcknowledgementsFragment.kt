/*
 * Shows the used-libraries screen as a themed Compose view with a toolbar titled from a string
 * resource. The toolbar's back icon calls goBack on a FragmentOperator bound to the parent
 * fragment manager. The operator is created only when the back icon is first tapped.
 */
package com.nornera.app.norbetra.passenger.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.withThemedContent

class AcknowledgementsFragment : Fragment() {

    /**
     * Lazy, so the parent fragment manager is read on the first back tap, after the fragment is
     * attached.
     */
    private val fragmentOperator: FragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // Called inside apply, so the result of withThemedContent is ignored and onCreateView
            // returns the ComposeView itself.
            withThemedContent {
                SimpleScreenWithToolbar(
                    stringResource(R.string.used_libraries),
                    navigationIcon = NavigationIcon.BACK,
                    onNavigationClick = {
                        fragmentOperator.goBack()
                    },
                ) {
                }
            }
        }
}
