/*
 * Builds the notification-permission use case for this login step, tied to the login-finish
 * callback. The screen starts from a default NotificationPermissionContent.
 */
package com.norbetra.android.pas.login.notification_permission

import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.pas.login.di.LoginFinishCallback
import dev.zacsweers.metro.Inject

@Inject
internal class NotificationPermissionViewModel(
    private val finishLoginCallback: LoginFinishCallback,
    private val permissionFactory: DefaultRequestNotificationPermissionUseCase.Factory,
) : BaseViewModel<NotificationPermissionContent, NotificationPermissionEvent, NotificationPermissionCommand>(NotificationPermissionContent()) {

    override fun onEvent(event: NotificationPermissionEvent) {
    }

    fun createPermissionUseCase(): RequestNotificationPermissionUseCase {
        // The factory gets a bound reference to the injected callback's invoke, so the use case
        // finishes login through that same instance. Each call creates a new use case.
        return permissionFactory.create(finishLoginCallback::invoke)
    }
}
