/*
 * Hosts the login notification permission screen as a Compose view inside a fragment. onCreate
 * injects dependencies and registers the back handler. onCreateView builds the screen around a
 * permission use case whose done callback finishes login. onViewCreated then hides the keyboard.
 */
package com.nornera.app.norbetra.passenger.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.KeyboardUtils
import javax.inject.Inject

class NotificationPermissionFragment : LogFragment() {

    @Inject
    lateinit var finishLoginUseCase: FinishLoginUseCase

    @Inject
    lateinit var permissionFactory: DefaultRequestNotificationPermissionUseCase.Factory

    /**
     * Whoever creates the fragment must assign this before onCreate runs, because onCreate reads
     * it. Reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var onBack: (OnBackPressedCallback) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView, so both injected fields are set when the
        // screen is built.
        getPassengerComponent().inject(this)
        addBackPressedListener(onBack = onBack)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).withThemedContent {
            NotificationPermissionScreen(
                permissionUseCase = permissionFactory.create(
                    done = remember(this@NotificationPermissionFragment) {
                        {
                            finishLoginUseCase()
                        }
                    }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideKeyboard(requireContext(), view)
    }
}
