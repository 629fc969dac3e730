/*
 * Renders the notification permission screen in a design-time preview, using the use case's
 * preview instance.
 */
package com.nornera.app.norbetra.passenger.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase

@Preview
@Composable
fun NotificationPermissionPreview() {
    NotificationPermissionScreen(
            RequestNotificationPermissionUseCase.PREVIEW,
    )
}
