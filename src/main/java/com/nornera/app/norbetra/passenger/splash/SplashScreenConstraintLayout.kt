/*
 * Draws the splash screen inside a ConstraintLayout scope that the caller supplies, doing the same
 * bookkeeping that ConstraintLayout does for its own content lambda. Each call writes the content
 * tracker, records where the composition came from, clears the scope and creates fresh references.
 * It then places the logo and an optional loader by constraints and picks the bottom section from
 * the view state. A SideEffect built from the same scope, the start/end holders and the channel
 * runs after every commit, so the layout picks up the constraints gathered in this pass.
 */
package com.nornera.app.norbetra.passenger.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import kotlinx.coroutines.channels.Channel

/**
 * Content of the splash screen's ConstraintLayout: logo, optional loader and
 * either the error section or the "made in" footer.
 */
internal class SplashScreenConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val state: SplashViewState,
    private val onCloseApp: () -> Unit,
) {
    /**
     * Steps run in a fixed order: the tracker and source writes come first, and reset() comes
     * before createRefs(). This way the references and helpers from the previous pass are cleared
     * before four new ones are handed out.
     */
    @Composable
    operator fun invoke() = with(scope) {
        contentTracker.value = Unit
        // Only Unknown is upgraded to Content; any other source already stored is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        reset()
        val (logo, loader, versionBottomSheet, bottomText) = createRefs()

        // The logo's constraint lambda is remembered without keys, so the same instance is reused
        // across recompositions.
        Image(
            painter = painterResource(id = R.drawable.norbetra_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = logo, constrain = remember { splashLogoConstraints })
                .wrapContentHeight(),
        )

        // The loader is composed only while showLoading is true. Its constraints are remembered
        // keyed on logo, so a new lambda is built only when the logo reference changes.
        if (state.showLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(ref = loader, constrain = remember(logo) { loaderConstraints(logo) }),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        }

        // The bottom section is not constrained. It fills the whole layout, and the navigation bar
        // padding keeps BottomCenter content above the system bar.
        Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            // A non-null error replaces the footer entirely, so the two bottom sections never show
            // together.
            if (state.splashError != null) {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = 16.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    when (state.splashError) {
                        is SplashViewState.SplashError.MissingPlayServices -> {
                            // The Play Services case passes the error's code through to the
                            // dialog.
                            GooglePlayServicesErrorDialog(errorCode = state.splashError.code)
                        }

                        SplashViewState.SplashError.HttpSplashError -> {
                            ErrorView(
                                message = stringResource(R.string.server_error_description),
                                title = stringResource(R.string.server_error_title),
                            )
                        }

                        // The network case stacks an animation, a 4 dp gap and then the text
                        // block.
                        SplashViewState.SplashError.NetworkSplashError -> {
                            NoInternetAnimation()
                            Space(height = 4.dp)
                            ErrorView(
                                message = stringResource(R.string.no_internet_description),
                                title = stringResource(R.string.splash_no_internet_title),
                            )
                        }

                        is SplashViewState.SplashError.OutageSplashError -> {
                            // The outage case shows the message carried by the state, with no
                            // title argument.
                            ErrorView(
                                message = state.splashError.message,
                            )
                        }

                        is SplashViewState.SplashError.JsonParseSplashError -> {
                            // The JSON parse and unexpected cases both use a close dialog and
                            // differ only in the message. onCloseApp is passed through unchanged.
                            CloseDialog(
                                closeMessage = stringResource(R.string.failure_dialog_latest_version),
                                onCloseApp = onCloseApp,
                            )
                        }

                        is SplashViewState.SplashError.UnexpectedSplashError -> {
                            CloseDialog(
                                closeMessage = stringResource(R.string.failure_dialog_unexpected_error),
                                onCloseApp = onCloseApp,
                            )
                        }
                    }
                }
            } else {
                // clearAndSetSemantics with an empty block removes the text and the flag from the
                // accessibility tree.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = 16.dp,
                        )
                        .clearAndSetSemantics {},
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.made_in),
                        color = AppTheme.colors.textAlwaysLight,
                        style = AppTheme.typography.normal,
                    )

                    Space(width = 4.dp)

                    // Color.Unspecified keeps the drawable's own colours rather than tinting it
                    // with the content colour.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cz_flag),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
        }

        // Pushes the constraints collected in this composition to the layout after it commits.
        val expConstraints = remember(scope, channel) {
            // The effect is rebuilt only when scope or channel changes. start and end are state
            // holders, so new values reach it without rebuilding.
            SplashScreenConstraintLayoutEffect(scope = scope, start = start, end = end, channel = channel)
        }
        // SideEffect runs after each successful composition of this function, so constraints are
        // pushed once per committed pass.
        SideEffect(expConstraints)
    }
}
