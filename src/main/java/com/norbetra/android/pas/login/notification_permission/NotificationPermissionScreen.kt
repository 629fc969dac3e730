/*
 * Shows the login step that asks the user to allow notifications. The entry gets a view model from
 * the given factory, asks it for a RequestNotificationPermissionUseCase, and passes that use case
 * to the screen. The back gesture and the "not now" button both call done() on the use case. The
 * approve button calls the function that init returned. The screen is a centered column holding an
 * illustration, a heading, a description and two buttons.
 */
package com.norbetra.android.pas.login.notification_permission

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.login.R

/** Notification permission screen; going back finishes the permission flow like "not now". */
@Composable
internal fun NotificationPermissionEntry(viewModelFactory: ViewModelFactory<NotificationPermissionViewModel>) {
    val viewModel: NotificationPermissionViewModel = viewModel(factory = viewModelFactory)
    // This call runs on every recomposition, so the result is used as the key of the remembered
    // back callback below.
    val rnpuc = viewModel.createPermissionUseCase()

    // Keying remember on rnpuc rebuilds the callback whenever a different use case instance
    // arrives. Without the key, BackHandler would keep calling done() on a stale use case.
    val onBack = remember(rnpuc) { { rnpuc.done() } }
    BackHandler(onBack = onBack)

    NotificationPermissionScreen(rnpuc = rnpuc)
}

@Composable
private fun NotificationPermissionScreen(rnpuc: RequestNotificationPermissionUseCase) {
    // init receives the SYSTEM state and the LocalContext composition local. The value it returns
    // is invoked only from the approve button's click.
    val init = rnpuc.init(CheckNotificationPermissionState.State.SYSTEM, LocalContext)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppTheme.colors.bg1dp,
        topBar = {},
    ) { contentPadding ->
        Column(
            modifier =
                Modifier
                    .background(AppTheme.colors.bg1dp)
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(16.dp)
                    .testTagId(TestTags.NotificationPermission.SCREEN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below have equal weight, so they split the free height
            // evenly. That keeps the image and text block vertically centered while the buttons
            // sit at the bottom.
            Spacer(Modifier.weight(1f))

            // A null contentDescription marks the illustration as decorative, so screen readers
            // skip it. It takes 70% of the column width.
            Image(
                painter = painterResource(R.drawable.phone_with_notification),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.7f),
            )

            // The heading semantics let accessibility services jump to this title as a section
            // heading.
            Text(
                modifier =
                    Modifier
                        .padding(top = 24.dp)
                        .semantics { heading() },
                text = stringResource(com.norbetra.android.core.R.string.login_permission_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.xxLargeBolder,
            )
            Text(
                modifier =
                    Modifier.padding(top = 8.dp),
                text = stringResource(com.norbetra.android.core.R.string.login_permission_description),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.normal,
            )

            // This spacer pushes the two buttons to the bottom of the padded column.
            Spacer(Modifier.weight(1f))

            // The test tags on both buttons let UI tests find them independently of their
            // localized labels.
            LtgButton(
                modifier = Modifier.testTagId(TestTags.NotificationPermission.APPROVE_BUTTON),
                text = stringResource(com.norbetra.android.core.R.string.login_permission_approve),
                style = LtgButtonStyle.Primary,
                onClick = { init() },
            )
            // Tapping "not now" calls the same done() as the back handler, so both exits end the
            // flow the same way.
            LtgButton(
                modifier =
                    Modifier
                        .padding(top = 12.dp)
                        .testTagId(TestTags.NotificationPermission.NOT_NOW_BUTTON),
                text = stringResource(com.norbetra.android.core.R.string.common_not_now),
                style = LtgButtonStyle.Secondary,
                onClick = { rnpuc.done() },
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
