/*
 * Builds or reuses the login dependency graph for one session and hands it to the navigation
 * container. The holder is stored as a ViewModel under a key made from the session id, so a given
 * store owner creates it once per key and returns the same one on later recompositions.
 */
package com.norbetra.android.pas.login

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.login.di.LoginComponent
import com.norbetra.android.pas.login.di.LoginComponentHolder
import com.norbetra.android.pas.login.di.LoginConfig
import com.norbetra.android.pas.login.di.LoginFinishCallback

/**
 * Entry point composable for the login flow.
 */
@Composable
fun LoginEntry(
    loginComponentHolderFactory: LoginComponentHolder.Factory,
    recaptchaKey: String,
    onLoginFinished: () -> Unit,
    sessionId: String,
) {
    // A different sessionId gives a different key, so a new component is created instead of
    // reusing the earlier session's one.
    val scopeId = "Login-$sessionId"
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val component = viewModel<ComponentHolder<*>>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = scopeId,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                val componentHolder = {
                    loginComponentHolderFactory.create(
                        LoginConfig(
                            recaptchaKey = recaptchaKey,
                        ),
                        loginFinishCallback = LoginFinishCallback(onLoginFinished),
                    )
                }()
                // This unchecked cast holds because the requested type is ComponentHolder.
                return componentHolder as VM
            }
        },
    ).component as LoginComponent

    LoginNavContainer(
        component = component,
    )
}
