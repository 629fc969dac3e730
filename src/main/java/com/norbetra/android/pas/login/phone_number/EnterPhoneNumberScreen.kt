/*
 * Builds the phone-number entry step of the login flow in Jetpack Compose. EnterPhoneNumberEntry
 * obtains the view model through the injected factory, collects its state, and handles its one-off
 * commands. It then hands the state, a focus-request timestamp and the event callback to stateless
 * composables. A phone-hint command opens the picker and hides the keyboard while it is open, then
 * reports the result back to the model. A focus command writes a new timestamp, which PhoneInput's
 * LaunchedEffect reacts to by focusing the field and showing the keyboard. User actions flow back
 * only as EnterPhoneNumberEvent values sent through onEvent.
 */
package com.norbetra.android.pas.login.phone_number

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.pas.feature.order.overview.form.PhoneEditableComponent
import com.norbetra.android.pas.login.LocalAnimatedVisibilityScope
import com.norbetra.android.pas.login.LocalSharedTransitionScope
import com.norbetra.android.pas.login.components.FloatingActionButtonWithLoading
import com.norbetra.android.pas.login.components.HtmlLinkedText
import com.norbetra.android.pas.login.phone_hint.rememberPhoneNumberHintLauncher

import dev.zacsweers.metro.Provider

@Composable
internal fun EnterPhoneNumberEntry(
    viewModelFactory: Provider<EnterPhoneNumberViewModel.Factory>,
) {
    // The factory ignores modelClass and extras and always builds through the injected provider
    // with a new, empty SavedStateHandle; the cast to T is unchecked. viewModel() only calls the
    // factory when the current owner has no cached instance.
    val model = viewModel<EnterPhoneNumberViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory().create(SavedStateHandle()) as T
        }
    )
    val content by model.stateFlow.collectAsStateWithLifecycle()
    val onEvent = model.onEvent
    // Holds a time value rather than a flag: 0 means no focus request yet, and each request writes
    // a new value, so PhoneInput's effect key changes even when focus is requested twice in a row.
    val requestFocusState = remember { mutableLongStateOf(0L) }
    val phoneNumberHintLauncher = rememberPhoneNumberHintLauncher()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Tracks whether the system phone-number picker is open; the effect below reads it to hide the
    // soft keyboard.
    val phoneHintInProgress = remember { mutableStateOf(false) }
    val isTalkBackEnabled = isTalkBackEnabled()

    // Keyed on the flag, so it reruns only when the flag flips; switching back to false does
    // nothing here.
    LaunchedEffect(phoneHintInProgress.value) {
        if (phoneHintInProgress.value) {
            softwareKeyboardController?.hide()
        }
    }
    model.collectCommand { cmd ->
        when (cmd) {
            EnterPhoneNumberCommand.StartPhoneNumberPicker -> {
                phoneHintInProgress.value = true
                // Both the success and failure callbacks reset the flag before notifying the
                // model, so the next picker launch flips it to true again and re-triggers the
                // keyboard-hiding effect.
                phoneNumberHintLauncher(
                    { nr ->
                        phoneHintInProgress.value = false
                        model.onPhoneNumberPickerSuccess(nr)
                    },
                    {
                        phoneHintInProgress.value = false
                        model.onPhoneNumberPickerFailed()
                    },
                )
            }
            EnterPhoneNumberCommand.FocusPhoneInput -> {
                // With TalkBack on, the timestamp is left unchanged, so no focus or keyboard
                // request reaches PhoneInput; PhoneInput checks the same condition again.
                if (!isTalkBackEnabled) {
                    // The current time is always greater than 0, so it passes the check in
                    // PhoneInput's effect.
                    requestFocusState.longValue = System.currentTimeMillis()
                }
            }
        }
    }

    EnterPhoneNumberScreen(content, requestFocusState.longValue, onEvent)
}

@Composable
private fun EnterPhoneNumberScreen(
    content: EnterPhoneNumberContent,
    requestFocusValue: Long,
    onEvent: (EnterPhoneNumberEvent) -> Unit,
) {
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current
    // Shared bounds are applied only when both composition locals provide a scope; otherwise a
    // plain Modifier is used and the screen appears without the transition.
    val sharedModifier = if (sharedTransitionScope != null && animatedVisibilityScope != null) {
        with(sharedTransitionScope) {
            // Elements that use the same key on both sides of a shared transition animate their
            // bounds between each other.
            val sharedContentState = rememberSharedContentState("login_bottom_sheet_container")
            // Remembered so recompositions reuse the same transform: a 300 ms tween with no delay
            // and FastOutSlowIn easing.
            val boundsTransform = remember { BoundsTransform { _, _ -> tween(300, 0, FastOutSlowInEasing) } }

            Modifier.sharedBounds(
                sharedContentState = sharedContentState,
                animatedVisibilityScope = animatedVisibilityScope,
                boundsTransform = boundsTransform,
                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
            )
        }
    } else {
        Modifier
    }

    // The Box stacks the floating button over the toolbar screen; sharedModifier is applied first
    // so the animated bounds include the background and test tag.
    Box(
        Modifier
            .then(sharedModifier)
            .fillMaxSize()
            .background(color = AppTheme.colors.bg1dp)
            .testTagId(TestTags.PhoneNumber.SCREEN),
        contentAlignment = Alignment.TopStart,
    ) {
        SimpleScreenWithToolbar(
            title = stringResource(R.string.pr_phone_validation_header),
            modifier = Modifier.semantics {
                // Marks the toolbar screen as a traversal group with index 0, so screen readers
                // visit it before the floating button at index 1.
                isTraversalGroup = true
                traversalIndex = 0f
            },
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = {
                onEvent(EnterPhoneNumberEvent.GoBack)
            },
            contentWindowInsets = WindowInsets.ime,
        ) {
            EnterPhoneNumberContent(content, requestFocusValue, onEvent)
        }
        // Sends the same ConfirmPhoneNumber event as the keyboard's Done action; its padding keeps
        // it above the navigation bar and the keyboard, and it shows loading while
        // verifyInProgress is true.
        FloatingActionButtonWithLoading(
            isLoading = content.verifyInProgress,
            onClick = { onEvent(EnterPhoneNumberEvent.ConfirmPhoneNumber) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .navigationBarsPadding()
                .imePadding()
                .padding(16.dp)
                .semantics {
                    // Read by accessibility services after the screen content
                    traversalIndex = 1f
                },
            contentDescription = stringResource(R.string.accessibility_continue),
        )
    }
}

@Composable
private fun EnterPhoneNumberContent(
    content: EnterPhoneNumberContent,
    requestFocusValue: Long,
    onEvent: (EnterPhoneNumberEvent) -> Unit,
) {
    // Vertical scrolling keeps the explanation, input and terms reachable when the keyboard
    // reduces the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.enter_phone_explanation),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.normal,
        )
        Spacer(Modifier.height(24.dp))
        // Arguments are positional up to onPhoneChanged; the trailing lambda fills onDone.
        PhoneInput(
            content.phoneNumber,
            content.countryInfo,
            content.error,
            content.countryListProvider,
            content.countryFromNumberProvider,
            requestFocusValue,
            onPhoneChanged = { info, processedPhone ->
                onEvent(EnterPhoneNumberEvent.PhoneNumberChanged(info, processedPhone))
            },
            { onEvent(EnterPhoneNumberEvent.ConfirmPhoneNumber) },
        )
        Spacer(Modifier.height(32.dp))
        TermsAndConditionsText(content.termsOfServiceUrl, content.privacyPolicyUrl)
    }
}

@Composable
private fun PhoneInput(
    phoneNumber: String,
    countryInfo: CountryInfo,
    error: StringHolder?,
    countryListProvider: () -> List<CountryInfo>,
    countryFromNumberProvider: (String) -> CountryInfo?,
    requestFocusStateValue: Long,
    onPhoneChanged: (info: CountryInfo, processedPhone: String) -> Unit,
    onDone: () -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    val talkBackEnabled = isTalkBackEnabled()
    val requester = remember { FocusRequester() }

    // Keyed on the timestamp, so a new value such as 5000 replacing 0 reruns the effect, which
    // focuses the field and shows the keyboard; the initial 0 is skipped.
    LaunchedEffect(requestFocusStateValue) {
        if (requestFocusStateValue > 0 && !talkBackEnabled) {
            requester.requestFocus()
            softwareKeyboardController?.show()
        }
    }
    val context = LocalContext.current
    // Resolves the error text with the current context, giving an empty string when there is no
    // error.
    val errorMessage = error?.getString(context).orEmpty()

    Column(
        Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PhoneEditableComponent(
            modifier = Modifier
                .focusRequester(requester)
                .testTagId(TestTags.PhoneNumber.PHONE_INPUT),
            numberValue = phoneNumber,
            isError = error != null,
            errorMessage = errorMessage.takeIf { it.isNotEmpty() },
            contentDescription = stringResource(R.string.accessibility_enter_phone_number),
            countryInfoValue = countryInfo,
            countryListProvider = countryListProvider,
            countryFromNumberProvider = countryFromNumberProvider,
            onChange = { changedData ->
                onPhoneChanged.invoke(changedData.countryInfo, changedData.number)
                if (changedData.countryChanged && !changedData.numberChanged && softwareKeyboardController != null) {
                    // Reopens the keyboard only when the country changed and the number did not,
                    // for example after choosing a country from the list.
                    softwareKeyboardController.show()
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Companion.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone.invoke() })
        )
        // Animates the error line in and out with the presence of an error.
        AnimatedVisibility(visible = error != null) {
            Space(8.dp)
            Text(
                modifier = Modifier.Companion
                    .testTagId(TestTags.PhoneNumber.ERROR_MESSAGE)
                    .semantics(mergeDescendants = false) {
                        // A polite live region makes screen readers announce a new error message
                        // without interrupting current speech.
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = errorMessage
                    },
                text = errorMessage,
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.xSmall,
            )
        }
    }
}

@Composable
private fun TermsAndConditionsText(
    termsOfServiceUrl: String,
    privacyPolicyUrl: String,
) {
    // Formats both URLs into the terms string resource and renders the result as HTML with links.
    HtmlLinkedText(
        html = stringResource(R.string.agree_with_terms_and_conditions, termsOfServiceUrl, privacyPolicyUrl),
        style = AppTheme.typography.small,
        color = AppTheme.colors.textSecondary,
    )
}

@DayNightPreview
@Composable
private fun EnterPhoneNumberScreenPreview() {
    // The preview only applies the app theme and renders no screen content.
    PreviewAppTheme {
    }
}
