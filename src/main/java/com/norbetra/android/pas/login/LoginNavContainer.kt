/*
 * Hosts the login flow. A composable gets the container view model from the component's factory
 * and uses its navigator as the single owner of the back stack. It renders that stack with
 * Navigation 3's NavDisplay inside a shared-transition layout, mapping the LoginScreen keys to
 * entry composables that each take their own view model factory. Back presses and the navigator's
 * side effects (closing the activity or forwarding a reset event to the view model) are handled
 * here. The view model's state decides whether an error dialog from the private dialog composable
 * is drawn on top.
 */
package com.norbetra.android.pas.login

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.utils.findActivity
import com.norbetra.android.pas.login.LoginContainerViewModel.Event
import com.norbetra.android.pas.login.captcha.CaptchaEntry
import com.norbetra.android.pas.login.di.LoginComponent
import com.norbetra.android.pas.login.introduction.IntroductionEntry
import com.norbetra.android.pas.login.notification_permission.NotificationPermissionEntry
import com.norbetra.android.pas.login.phone_number.EnterPhoneNumberEntry
import com.norbetra.android.pas.login.profile_completion.ProfileCompletionEntry
import com.norbetra.android.pas.login.verification_code.EnterVerificationCodeEntry

/**
 * Pulls the navigator, state, event callback and contexts from the view model and composition,
 * then wires them into the back handler, the side-effect collector, the navigation display and the
 * error dialog.
 */
@Composable
fun LoginNavContainer(component: LoginComponent) {
    // viewModel() returns the instance stored in the nearest ViewModelStoreOwner, so the navigator
    // and back stack it holds outlive recompositions of this function.
    val viewModel: LoginContainerViewModel = viewModel(factory = component.containerViewModelFactory)
    val navigator = viewModel.navigator
    // Collection pauses while the lifecycle is below STARTED; the collected state only drives the
    // error dialog at the end.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val onEvent = viewModel.onEvent
    val context = LocalContext.current
    // The activity looked up here is the one the Finished side effect closes.
    val activity = LocalContext.findActivity()

    // The system back press and NavDisplay's onBack both go to navigator.back, so the navigator
    // alone decides what going back means.
    BackHandler(onBack = navigator::back)
    // Keyed on the navigator: collection starts with the first composition, is cancelled when this
    // leaves composition, and restarts only if a different navigator instance appears.
    LaunchedEffect(navigator) {
        navigator.sideEffect.collect { sideEffect ->
            when (sideEffect) {
                is LoginNavigator.SideEffect.Finished -> activity.finish()
                is LoginNavigator.SideEffect.ResetUserData -> {
                    // The reset goes to the view model as an event rather than being handled here;
                    // send can suspend, which holds this collector until the channel accepts it.
                    viewModel.eventChannel.send(Event.ResetUserData)
                }
            }
        }
    }

    // The shared transition scope is also published through LocalSharedTransitionScope so screens
    // deep in the tree can use shared-element modifiers without it being passed down.
    SharedTransitionLayout {
        CompositionLocalProvider(LocalSharedTransitionScope provides this) {
            // The default transitions last 300 ms: forward, the new screen enters from a full
            // width to the right while the old one leaves a full width to the left; on pop, the
            // directions swap.
            NavDisplay(
                backStack = navigator.backstack,
                onBack = navigator::back,
                entryDecorators = navigationDecorators(),
                sharedTransitionScope = this@SharedTransitionLayout,
                transitionSpec = {
                    // Slide in from right when navigating forward
                    slideInHorizontally(tween(300)) { it } togetherWith slideOutHorizontally(tween(300),) {
                        -it
                    }
                },
                popTransitionSpec = {
                    // Slide in from left when navigating back
                    slideInHorizontally(tween(300)) { -it } togetherWith slideOutHorizontally(tween(300)) { it }
                },
                entryProvider = entryProvider {
                    // Metadata overrides both default slides, so this screen swaps in and out
                    // instantly; the entry's animated content scope is exposed as
                    // LocalAnimatedVisibilityScope, which together with LocalSharedTransitionScope
                    // lets the screen run shared-element animations.
                    entry<LoginScreen.Introduction>(
                        metadata = NavDisplay.transitionSpec {
                            // Disable transition for Introduction screen.
                            EnterTransition.None togetherWith ExitTransition.None
                        } + NavDisplay.popTransitionSpec {
                            // Also disable pop transition.
                            EnterTransition.None togetherWith ExitTransition.None
                        },
                    ) {
                        CompositionLocalProvider(LocalAnimatedVisibilityScope provides LocalNavAnimatedContentScope.current) {
                            IntroductionEntry(component.introductionViewModelFactory)
                        }
                    }
                    // Configured like Introduction: no slide in either direction, plus the
                    // animated visibility scope.
                    entry<LoginScreen.EnterPhoneNumber>(
                        metadata = NavDisplay.transitionSpec {
                            // Disable transition for PhoneNumber screen.
                            EnterTransition.None togetherWith ExitTransition.None
                        } + NavDisplay.popTransitionSpec {
                            // Also disable pop transition.
                            EnterTransition.None togetherWith ExitTransition.None
                        },
                    ) {
                        CompositionLocalProvider(LocalAnimatedVisibilityScope provides LocalNavAnimatedContentScope.current) {
                            EnterPhoneNumberEntry(component.enterPhoneNumberViewModelFactory)
                        }
                    }
                    // This entry and the three after it get no metadata, so they use the default
                    // 300 ms slides and receive only their view model factory.
                    entry<LoginScreen.Captcha> { CaptchaEntry(component.captchaViewModelFactory) }
                    entry<LoginScreen.VerificationCode> {
                        EnterVerificationCodeEntry(component.enterVerificationCodeViewModelFactory,)
                    }
                    entry<LoginScreen.ProfileCompletion> {
                        ProfileCompletionEntry(component.profileCompletionViewModelFactory,)
                    }
                    entry<LoginScreen.NotificationPermission> {
                        NotificationPermissionEntry(
                            component.notificationPermissionViewModelFactory,
                        )
                    }
                },
            )
        }
    }

    // The dialog is composed outside the navigation display, only while state holds a non-null
    // errorDialog; both buttons report DismissErrorDialog, and the dialog stays up as long as the
    // state still holds it.
    state.errorDialog?.let { dialog ->
        LoginErrorDialogContent(
            dialog = dialog,
            onDismiss = { onEvent(Event.DismissErrorDialog) },
            onOpenSettings = {
                onEvent(Event.DismissErrorDialog)
                context.startActivity(
                    Intent(Settings.ACTION_SETTINGS).apply {
                        // NEW_TASK allows startActivity to work even when the composition's
                        // context is not an Activity; the dismiss event is sent first so the
                        // dialog is gone when the user returns.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            },
        )
    }
}

/**
 * NoInternet offers Settings and Cancel, ServerError offers OK only, and Outage shows a
 * description carried by the dialog itself with no title; every dismiss path ends in onDismiss.
 */
@Composable
private fun LoginErrorDialogContent(
    dialog: LoginErrorDialog,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // Needed because the Outage text is resolved with getString(context) rather than
    // stringResource.
    val context = LocalContext.current
    when (dialog) {
        is LoginErrorDialog.NoInternet -> {
            // The Settings button calls onOpenSettings, which itself dismisses before opening
            // system settings.
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                title = stringResource(R.string.dialog_no_internet_title),
                text = stringResource(R.string.no_internet_description),
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.settings),
                    style = LtgButtonStyle.Primary,
                    onClick = onOpenSettings,
                ),
                dismissButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_cancel),
                    style = LtgButtonStyle.Secondary,
                    onClick = onDismiss,
                ),
            )
        }

        is LoginErrorDialog.ServerError -> {
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                title = stringResource(R.string.server_error_title),
                text = stringResource(R.string.server_error_description),
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_ok),
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss,
                ),
            )
        }

        is LoginErrorDialog.Outage -> {
            // No title is passed here; the text is whatever the dialog's description resolves to
            // when composed.
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                text = dialog.description.getString(context),
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_ok),
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss,
                ),
            )
        }
    }
}
