/*
 * Draws the notification permission screen: an illustration, a title, a description and two
 * buttons. The request use case is initialised in composition with the system permission state.
 * The request it returns drives the approve button. The decline button calls the use case's done
 * directly to move on without asking.
 */
@file:JvmName("NotificationPermissionFragmentKt")

package com.nornera.app.norbetra.passenger.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
internal fun NotificationPermissionScreen(
    permissionUseCase: RequestNotificationPermissionUseCase
) {
    // The returned request also keys the remember below, so the approve click lambda is rebuilt
    // only when init yields a different request object.
    val permissionRequest = permissionUseCase.init(
        state = CheckNotificationPermissionState.State.SYSTEM,
        compositionContext = LocalContext
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { },
        containerColor = AppTheme.colors.bg1dp,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp)
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one above the buttons split the free height equally. The image
            // and text block therefore sits centred in the space above the buttons, which stay at
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.phone_with_notification),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.7f),
            )

            Text(
                text = stringResource(R.string.login_permission_title),
                modifier = Modifier.padding(top = 24.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.xxLargeBolder,
            )

            Text(
                text = stringResource(R.string.login_permission_description),
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.normal,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.weight(1f))

            LtgButton(
                text = stringResource(R.string.login_permission_approve),
                style = LtgButtonStyle.Primary,
                onClick = remember(permissionRequest) {
                    {
                        // Invokes the request built by init in this composition; unlike the button
                        // below, it does not call done here.
                        permissionRequest()
                    }
                },
            )

            LtgButton(
                text = stringResource(R.string.common_not_now),
                style = LtgButtonStyle.Secondary,
                onClick = remember(permissionUseCase) {
                    {
                        // Skips the request entirely and calls done on the use case without
                        // invoking permissionRequest.
                        permissionUseCase.done()
                    }
                },
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

@DayNightPreview
@Composable
private fun NotificationPermissionScreenPreview() {
    AppTheme {
    }
}
