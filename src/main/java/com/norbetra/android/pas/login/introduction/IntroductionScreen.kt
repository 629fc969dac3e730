/*
 * Builds the sign-in introduction screen in Jetpack Compose. IntroductionEntry gets the view
 * model, collects its state and one-off commands, and sets up the Google and Facebook launchers,
 * whose results go back to the view model as IntroductionEvents. IntroductionScreen is stateless:
 * it draws the logo and a bottom sheet with a phone field that only displays, an "or" divider and
 * two social buttons, and reports taps through onEvent or the Facebook callback. Google sign-in
 * takes a round trip: the button sends an event, and the launcher runs only when the view model
 * emits StartGoogleSignIn.
 */
package com.norbetra.android.pas.login.introduction

import android.widget.Toast
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import com.norbetra.android.pas.login.LocalAnimatedVisibilityScope
import com.norbetra.android.pas.login.LocalSharedTransitionScope
import com.norbetra.android.pas.login.R
import com.norbetra.android.pas.login.facebook.rememberFacebookSignInLauncher
import com.norbetra.android.pas.login.google.GoogleSignInResult
import com.norbetra.android.pas.login.google.rememberGoogleSignInLauncher
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful wrapper that connects the view model, the sign-in launchers and the platform Toast to
 * the stateless IntroductionScreen.
 */
@Composable
internal fun IntroductionEntry(
    viewModelFactory: ViewModelFactory<IntroductionViewModel>
) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so the same view model
    // is returned across recompositions and configuration changes; the factory is used only when
    // none exists yet.
    val viewModel = viewModel<IntroductionViewModel>(factory = viewModelFactory)

    // Collection pauses while the lifecycle is below STARTED, so the screen does not react to
    // state changes while it is in the background.
    val content = viewModel.stateFlow.collectAsStateWithLifecycle()
    val onEvent = viewModel.onEvent

    val context = LocalContext.current
    // The returned launcher is passed straight in as the Facebook click handler, so that sign-in
    // starts without an event first; only its result reaches the view model, as OnFacebookSignIn.
    val fbLauncher = rememberFacebookSignInLauncher { onEvent(IntroductionEvent.OnFacebookSignIn(it)) }
    // Maps each of the four Google results to exactly one event. The launcher is invoked only from
    // the command collector below, not from a click.
    val googleLauncher = rememberGoogleSignInLauncher { result ->
        when (result) {
            is GoogleSignInResult.Success -> onEvent(IntroductionEvent.OnGoogleSignInSuccess(result.credential))
            is GoogleSignInResult.Cancelled -> onEvent(IntroductionEvent.OnGoogleSignInCancelled)
            is GoogleSignInResult.NoCredentials -> onEvent(IntroductionEvent.OnGoogleSignInNoCredentials)
            is GoogleSignInResult.Error -> onEvent(IntroductionEvent.OnGoogleSignInError(result.exception))
        }
    }
    // Keyed on Unit, so collection starts once when the entry enters composition and is cancelled
    // when it leaves. With collectLatest, a new command cancels the handling of the previous one
    // if that handling has not finished.
    LaunchedEffect(Unit) {
        viewModel.commandFlow.collectLatest { command ->
            when (command) {
                is IntroductionCommand.StartGoogleSignIn -> googleLauncher()
                is IntroductionCommand.ShowError -> Toast.makeText(context, command.messageResId, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    // Reading content.value here makes IntroductionEntry recompose on every state change and pass
    // the new snapshot down.
    IntroductionScreen(
        content = content.value,
        onEvent = onEvent,
        onFacebookClick = fbLauncher
    )
}

/**
 * Takes all input as parameters, so the preview can render it with no view model or launchers.
 */
@Composable
internal fun IntroductionScreen(
    content: IntroductionContent,
    onEvent: (IntroductionEvent) -> Unit,
    onFacebookClick: () -> Unit
) {
    // The bottom sheet takes part in a shared-element transition when a shared transition scope
    // is provided; otherwise it appears without animation.
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current
    // The key must match the key used by the counterpart element in the other destination for the
    // bounds to be shared. RemeasureToBounds remeasures the sheet's content to the animated bounds
    // on each frame instead of scaling it. The bounds animate over 300 ms with FastOutSlowIn
    // easing.
    val sharedSheetModifier =
        if (sharedTransitionScope != null && animatedVisibilityScope != null) {
            with(sharedTransitionScope) {
                Modifier.sharedBounds(
                    sharedContentState = rememberSharedContentState(key = "login_bottom_sheet_container"),
                    animatedVisibilityScope = animatedVisibilityScope,
                    boundsTransform = BoundsTransform { _, _ -> tween(durationMillis = 300, easing = FastOutSlowInEasing) },
                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                )
            }
        } else Modifier
    // The brand fill covers the whole screen. The logo Box takes the leftover height through
    // weight(1f), so the sheet is as tall as its content and sits at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.fillAlwaysBrand)
            .testTagId(TestTags.Introduction.SCREEN)
    ) {
        // Brand splash logo centered in the area above the sheet.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                // The logo is decorative, so it is hidden from accessibility services.
                .clearAndSetSemantics {},
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Fit keeps the logo's aspect ratio inside the weighted area.
            Image(
                painter = painterResource(id = R.drawable.norbetra_splash_logo),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }

        // Bottom sheet with the sign-in options.
        Column(
            modifier = sharedSheetModifier
                .fillMaxWidth()
                .background(AppTheme.colors.bg1dp)
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
                .semantics {
                    // As a traversal group, the sheet's children are read together by screen
                    // readers. An index of 0f equals the default, so the group is not moved
                    // relative to its siblings.
                    isTraversalGroup = true
                    traversalIndex = 0f
                }
        ) {
            Spacer(Modifier.height(16.dp))

            // The heading semantics let screen-reader users jump straight to this title.
            val signInLabel = stringResource(CoreR.string.sign_in_and_ride_with_norbetra)
            Text(
                text = signInLabel,
                style = AppTheme.typography.xLargeBolder,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.semantics { heading() },
            )

            Spacer(Modifier.height(16.dp))

            // A tap anywhere on the field sends OnPhoneSignIn; no digits are typed on this screen.
            PhoneInput(
                info = content.defaultCountry,
                onClick = { onEvent(IntroductionEvent.OnPhoneSignIn) },
            )

            Spacer(Modifier.height(16.dp))

            OrDivider()

            Spacer(Modifier.height(16.dp))

            // Both buttons get weight(1f), so they split the row equally after the 8 dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // This click only sends OnGoogleSignIn. The sign-in UI opens when the
                // StartGoogleSignIn command is collected in IntroductionEntry.
                SocialButton(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_logo_google,
                    text = stringResource(CoreR.string.google),
                    borderColor = AppTheme.colors.textPrimary,
                    textColor = AppTheme.colors.textPrimary,
                    testTag = TestTags.Introduction.GOOGLE_SIGN_IN_BUTTON,
                    onClick = { onEvent(IntroductionEvent.OnGoogleSignIn) },
                )
                // The border and text use a fixed colour instead of a theme colour, so they look
                // the same in every theme.
                SocialButton(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_logo_facebook,
                    text = stringResource(CoreR.string.facebook),
                    borderColor = Color(0xFF1877F2),
                    textColor = Color(0xFF1877F2),
                    testTag = TestTags.Introduction.FACEBOOK_SIGN_IN_BUTTON,
                    onClick = onFacebookClick,
                )
            }

            // Bottom gap before the navigation-bar inset.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Shows the phone field with the given default country as a single tappable control.
 */
@Composable
private fun PhoneInput(info: CountryInfo, onClick: () -> Unit) {
    // The text and border colours are the same in every field state, and the container is
    // transparent, so focus or error states never change the look.
    val colors = with(OutlinedTextFieldDefaults) {
        colors(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            disabledTextColor = AppTheme.colors.textPrimary,
            errorTextColor = AppTheme.colors.textPrimary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedBorderColor = AppTheme.colors.fillBrand,
            unfocusedBorderColor = AppTheme.colors.fillBrand,
        )
    }
    val phoneSemantics = stringResource(CoreR.string.accessibility_enter_phone_number)
    // Display-only phone field. The clickable overlay on top takes all taps and exposes the
    // whole control to accessibility services as a single button.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty number, an empty country list, a null lookup and a no-op onChange leave the
        // component showing only the default country.
        PhoneEditableComponent(
            numberValue = "",
            countryInfoValue = info,
            countryListProvider = { emptyList() },
            countryFromNumberProvider = { null },
            onChange = {},
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            colors = colors,
        )
        // The outer Box's IntrinsicSize.Max height makes it as tall as the field, so this
        // fillMaxSize overlay covers the field exactly and receives every tap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Clip the overlay, its ripple and its touch area to the rounded field shape.
                .clip(RoundedCornerShape(8.dp))
                .clipToBounds()
                .clickable(onClick = onClick)
                .testTagId(TestTags.Introduction.PHONE_LOGIN_BUTTON)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the field's own semantics, so accessibility
                    // services see one button with this description.
                    contentDescription = phoneSemantics
                    role = Role.Button
                },
        )
    }
}

/**
 * Draws a horizontal rule on each side of the "or" label; each divider has weight(1f), so the two
 * split the remaining width equally.
 */
@Composable
private fun OrDivider() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.strokeNeutralLighter,
        )
        Text(
            text = stringResource(CoreR.string.common_or),
            style = AppTheme.typography.large,
            color = AppTheme.colors.textTertiary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.strokeNeutralLighter,
        )
    }
}

/**
 * A caller sizes the button through modifier, as the Row does with weight. A null testTag is
 * passed on to testTagId unchanged.
 */
@Composable
private fun SocialButton(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    borderColor: Color,
    textColor: Color,
    testTag: TestTag? = null,
    onClick: () -> Unit,
) {
    // The button's height is fixed at 48 dp. The border copies the default outlined border and
    // replaces only its brush, so the default border width is kept.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(48.dp)
            .testTagId(testTag),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = androidx.compose.ui.graphics.Color.Transparent,
            contentColor = textColor,
        ),
        border = ButtonDefaults.outlinedButtonBorder(enabled = true).copy(
            brush = androidx.compose.ui.graphics.SolidColor(borderColor)
        ),
    ) {
        // The icon is decorative, with a null description; the Text label names the button.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            style = AppTheme.typography.normalBolder,
            color = textColor,
        )
    }
}

/**
 * Renders the stateless screen with a sample default country and no-op callbacks.
 */
@DayNightPreview
@Composable
private fun IntroductionScreenPreview() {
    PreviewAppTheme {
        IntroductionScreen(
            content = IntroductionContent(defaultCountry = CountryInfo("cz", "420", "Czech Republic", 0)),
            onEvent = {},
            onFacebookClick = {},
        )
    }
}
