/*
 * Shows the app's splash screen: a brand-coloured full-screen layout with a centred logo, an
 * optional progress indicator below it, and a bottom area that shows either a "made in" footer or
 * a presentation chosen from the state's splash error. SplashEntry gets a SplashViewModel keyed by
 * the splash type, reads its state and passes the state, the event callback and the close-app
 * callback to SplashScreen. Depending on the error, the screen shows inline text, a looping
 * three-frame animation, a dialog with a close button, or the Play services error dialog held in a
 * placeholder view.
 */
package com.nornera.app.norbetra.passenger.splash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.common.Constants
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import kotlinx.coroutines.delay

@Composable
fun SplashEntry(
    vmFactory: SplashViewModel.Factory,
    splashType: SplashType,
    onCloseApp: () -> Unit,
) {
    // checkNotNull throws IllegalStateException with this message when the composition provides no
    // owner, so SplashEntry must be hosted where a ViewModelStoreOwner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // One view model instance per splash type, created through the assisted factory
    val viewModel = viewModel<SplashViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = splashType.name,
        factory = object : ViewModelProvider.Factory {
            // The requested modelClass is ignored and the instance built from splashType is
            // returned; the unchecked cast holds only because this factory is used solely for
            // viewModel<SplashViewModel>.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return vmFactory.create(splashType) as T
            }
        }
    )
    // Reading state through the delegate makes this composable recompose whenever a new
    // SplashViewState value is read.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    SplashScreen(state, onEvent, onCloseApp)
}

@Composable
internal fun SplashScreen(
    state: SplashViewState,
    onEvent: (event: SplashEvent) -> Unit,
    onCloseApp: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.fillAlwaysBrand)
    ) {

        // The progress reference lets the indicator be placed against the logo's bottom edge,
        // whatever height the logo has.
        val (logo, progress) = createRefs()

        Image(painter = painterResource(id = R.drawable.norbetra_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(logo) {
                    centerTo(parent)
                }
                .wrapContentHeight())

        // When showLoading is false the indicator is left out of the layout entirely.
        if (state.showLoading) {
            CircularProgressIndicator(modifier = Modifier
                .size(16.dp)
                .constrainAs(progress) {
                    // The indicator sits 24 dp below the logo and is centred horizontally on the
                    // screen.
                    top.linkTo(logo.bottom, margin = 24.dp)
                    centerHorizontallyTo(parent)
                },
                color = Color.White,
                strokeWidth = 2.dp
            )
        }

        // This Box is drawn after the logo and has no background, so it overlays the whole screen;
        // the navigation-bar padding keeps the bottom content above the system navigation bar.
        Box(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
        ) {

            // A null error shows the footer; any non-null error replaces the footer with the
            // matching error presentation.
            when (val error = state.splashError) {
                null -> {
                    // clearAndSetSemantics with an empty block removes the footer text and flag
                    // from the accessibility tree.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp)
                            .clearAndSetSemantics {},
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.made_in),
                            color = AppTheme.colors.textAlwaysLight,
                            style = AppTheme.typography.normal
                        )
                        Space(4.dp)
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cz_flag),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }

                else -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Http and Network errors are matched by equality as single objects; the
                        // other cases are matched with is, and the Outage and MissingPlayServices
                        // cases read data carried by the error.
                        when (error) {
                            SplashViewState.SplashError.HttpSplashError -> {
                                ErrorView(
                                    title = stringResource(id = R.string.server_error_title),
                                    message = stringResource(id = R.string.server_error_description)
                                )
                            }

                            SplashViewState.SplashError.NetworkSplashError -> {
                                NoInternetAnimation()
                                Space(4.dp)
                                ErrorView(
                                    title = stringResource(id = R.string.splash_no_internet_title),
                                    message = stringResource(id = R.string.no_internet_description)
                                )
                            }

                            is SplashViewState.SplashError.OutageSplashError -> {
                                // There is no title here; the text comes from the message carried
                                // by the outage error.
                                ErrorView(
                                    message = error.message,
                                )
                            }

                            is SplashViewState.SplashError.JsonParseSplashError -> {
                                // Parse failures and unexpected failures both show a dialog whose
                                // only button calls onCloseApp.
                                CloseDialog(
                                    stringResource(id = R.string.failure_dialog_latest_version),
                                    onClose = onCloseApp
                                )
                            }

                            is SplashViewState.SplashError.UnexpectedSplashError -> {
                                CloseDialog(
                                    stringResource(id = R.string.failure_dialog_unexpected_error),
                                    onClose = onCloseApp
                                )
                            }

                            is SplashViewState.SplashError.MissingPlayServices -> {
                                // The Play services status code from the error selects which
                                // system dialog is shown.
                                GooglePlayServicesErrorDialog(error.code)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.ErrorView(message: String, title: String? = null) {
    // With no title only the spacer and message are drawn; the 2 dp spacer is still added even
    // when there is no title.
    title?.let {
        Text(
            text = title,
            color = AppTheme.colors.textAlwaysLight,
            style = AppTheme.typography.smallBolder,
            textAlign = TextAlign.Center
        )
    }

    Space(2.dp)
    Text(
        text = message,
        color = AppTheme.colors.textAlwaysLight,
        style = AppTheme.typography.small,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun NoInternetAnimation(modifier: Modifier = Modifier) {
    val imageResources = listOf(
        R.drawable.ic_no_internet_anim_a,
        R.drawable.ic_no_internet_anim_b,
        R.drawable.ic_no_internet_anim_c,
    )
    // remember keeps the frame index across recompositions; it starts again from 0 whenever the
    // animation re-enters composition.
    var currentIndex by remember { mutableIntStateOf(0) }

    // The Unit key starts this loop once per entry into composition. Leaving the composition
    // cancels it at delay, which ends the otherwise endless loop. With three frames the index runs
    // 0, 1, 2 and then wraps to 0 after 1.5 s because of the modulo.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500) // Change image every 500ms
            currentIndex = (currentIndex + 1) % imageResources.size
        }
    }

    Image(
        painter = painterResource(imageResources[currentIndex]),
        contentDescription = "No Internet Animation Frame",
        modifier = modifier
    )
}

@Composable
private fun CloseDialog(message: String, onClose: () -> Unit) {
    // The empty onDismissRequest ignores back presses and outside taps, so the close button is the
    // only way out.
    LtgAlertDialog(
        onDismissRequest = {},
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_close),
            style = LtgButtonStyle.Primary,
            onClick = onClose
        ),
        title = message,
    )
}

@Composable
private fun GooglePlayServicesErrorDialog(errorCode: Int) {
    val context = LocalContext.current
    // as? gives null when the composition's context is not itself an Activity, and then no dialog
    // is shown at all.
    val activity = context as? Activity

    if (activity != null) {
        // AndroidView is used here for its lifecycle. The factory runs when the node is created
        // and shows the dialog, and onRelease dismisses it, so the dialog lives exactly as long as
        // this composable.
        AndroidView(
            factory = remember(activity, errorCode, context) {
                { _: Context ->
                    val dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                        activity,
                        errorCode,
                        Constants.RequestCodes.GOOGLE_PLAY_SERVICES_ERROR
                    )
                    // getErrorDialog can return null, in which case nothing is shown. Making the
                    // dialog non-cancelable stops the back button from dismissing it.
                    dialog?.apply {
                        setCancelable(false)
                        show()
                    }
                    // The empty View is only a carrier: the dialog is stored in its tag so that
                    // onRelease can find it and dismiss it later.
                    View(context).apply { tag = dialog }
                }
            },
            // The dialog is dismissed when the placeholder leaves the composition.
            onRelease = { (it.tag as? Dialog)?.dismiss() }
        )
    }
}

@DayNightPreview
@Composable
private fun SplashScreenPreview() {
    // The preview renders a default-constructed state with no-op callbacks.
    SplashScreen(SplashViewState(), {}, {})
}
