/*
 * Picks the next step once login succeeds: the notification permission screen or the finishing
 * callback. Metro creates one instance per login graph scope, so all callers share the same
 * navigator and callback.
 */
package com.norbetra.android.pas.login

import android.Manifest
import android.content.Context
import android.os.Build
import com.norbetra.android.core.utils.isGranted
import com.norbetra.android.pas.login.di.LoginFinishCallback
import com.norbetra.android.pas.login.di.LoginGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(LoginGraphScope::class)
class ProceedAfterLoginUseCase(
    private val context: Context,
    private val navigator: LoginNavigator,
    private val finishLoginCallback: LoginFinishCallback,
) {

    // On Android 13+ the notification permission screen is shown first if the permission is missing.
    fun proceedAfterLogin() {
        // POST_NOTIFICATIONS became a runtime permission in API 33, so the SDK check
        // short-circuits first and older devices finish directly.
        if (Build.VERSION.SDK_INT >= 33 && !context.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            navigator.navigateToNotificationPermission()
        } else {
            finishLoginCallback()
        }
    }
}
