/*
 * Renders the profile completion form and sends the user's input back to a view model as events.
 * ProfileCompletionEntry reads the view model's state, keeps the text of both fields in Compose
 * text states, shows registration errors as toasts and turns focus commands into focus requests.
 * ProfileCompletionScreen draws the toolbar, the form body and a floating continue button.
 * ProfileCompletionBody lays out the fields, the marketing checkbox and the privacy text, and
 * clears a field's error once that field is edited. State comes down from stateFlow and every user
 * action goes up as a ProfileCompletionEvent, so the view model is the one place that changes what
 * is shown.
 */
package com.norbetra.android.pas.login.profile_completion

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.login.components.FloatingActionButtonWithLoading
import com.norbetra.android.pas.login.components.HtmlLinkedText
import kotlinx.coroutines.flow.drop

/**
 * Connects the view model to the stateless screen. This is where the text states, focus requesters
 * and one-off effects are created, so ProfileCompletionScreen itself keeps no state.
 */
@Composable
internal fun ProfileCompletionEntry(viewModelFactory: ViewModelFactory<ProfileCompletionViewModel>) {
    val model = viewModel<ProfileCompletionViewModel>(factory = viewModelFactory)
    val context = LocalContext.current
    // Collecting with the lifecycle stops reading the state while the screen is below STARTED, and
    // recomposes on each new content value.
    val content by model.stateFlow.collectAsStateWithLifecycle()
    val onEvent = model.onEvent

    // initialText is used only when the text state is first created. If initialName or
    // initialEmail change later, the field keeps whatever the user has typed.
    val nameInputState = rememberTextFieldState(initialText = content.initialName)
    val emailInputState = rememberTextFieldState(initialText = content.initialEmail)

    val nameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }

    // Read on each composition and used by the command handler below, so programmatic focus is not
    // forced on the user while TalkBack is running.
    val talkBackEnabled = isTalkBackEnabled()
    val registrationError = content.registrationError
    // Keyed on the error value, so the toast appears only when registrationError changes to a
    // different non-null value. An equal error emitted twice in a row does not restart the effect,
    // and a change to null shows nothing.
    LaunchedEffect(registrationError) {
        content.registrationError?.let { error ->
            val errorMessage = error.getString(context)
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }
    // Each command moves focus to the field it names, so the view model can point the user at an
    // invalid field, for example after a failed Submit.
    model.collectCommand {
        when (it) {
            ProfileCompletionCommand.FocusNameInput -> if (!talkBackEnabled) nameFocusRequester.requestFocus()
            ProfileCompletionCommand.FocusEmailInput -> if (!talkBackEnabled) emailFocusRequester.requestFocus()
        }
    }

    ProfileCompletionScreen(
        content = content,
        nameInputState = nameInputState,
        emailInputState = emailInputState,
        nameFocusRequester = nameFocusRequester,
        emailFocusRequester = emailFocusRequester,
        onEvent = onEvent,
    )
}

/**
 * Stateless layout driven entirely by its parameters. The Box stacks the floating button over the
 * toolbar scaffold, which is why the body ends with extra bottom space.
 */
@Composable
internal fun ProfileCompletionScreen(
    content: ProfileCompletionContent,
    nameInputState: TextFieldState,
    emailInputState: TextFieldState,
    nameFocusRequester: FocusRequester,
    emailFocusRequester: FocusRequester,
    onEvent: (ProfileCompletionEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTagId(TestTags.ProfileCompletion.SCREEN),
        contentAlignment = Alignment.TopStart,
    ) {
        // The ime insets make the scaffold content shrink above the soft keyboard, so the
        // scrollable body stays reachable while typing.
        SimpleScreenWithToolbar(
            title = stringResource(R.string.complete_your_profile),
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = { onEvent(ProfileCompletionEvent.GoBack) },
            contentWindowInsets = WindowInsets.ime,
        ) {
            ProfileCompletionBody(
                content = content,
                nameInputState = nameInputState,
                emailInputState = emailInputState,
                nameFocusRequester = nameFocusRequester,
                emailFocusRequester = emailFocusRequester,
                onEvent = onEvent,
            )
        }

        // The click reads both text states at the moment of the tap, so Submit always carries the
        // current field text and never a cached copy.
        FloatingActionButtonWithLoading(
            contentDescription = stringResource(R.string.accessibility_continue),
            isLoading = content.isLoading,
            onClick = {
                onEvent(
                    ProfileCompletionEvent.Submit(
                        name = nameInputState.text.toString(),
                        email = emailInputState.text.toString(),
                    )
                )
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .navigationBarsPadding()
                .imePadding()
                .padding(16.dp),
        )
    }
}

/**
 * Holds the form fields and the two effects that clear field errors as the user edits.
 */
@Composable
private fun ProfileCompletionBody(
    content: ProfileCompletionContent,
    nameInputState: TextFieldState,
    emailInputState: TextFieldState,
    nameFocusRequester: FocusRequester,
    emailFocusRequester: FocusRequester,
    onEvent: (ProfileCompletionEvent) -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Clear name error on text change
    LaunchedEffect(nameInputState) {
        // snapshotFlow emits the current text right away and then only when it differs. drop(1)
        // discards that first value. For example, if the field holds "Ann" at launch, "Ann" is
        // dropped, and typing to "Anna" sends ClearNameError.
        snapshotFlow { nameInputState.text.toString() }
            .drop(1)
            .collect {
                onEvent(ProfileCompletionEvent.ClearNameError)
            }
    }

    // Clear email error on text change
    LaunchedEffect(emailInputState) {
        // Same pattern as the name field: only real edits to the email text send ClearEmailError,
        // not the value present when the effect starts.
        snapshotFlow { emailInputState.text.toString() }
            .drop(1)
            .collect {
                onEvent(ProfileCompletionEvent.ClearEmailError)
            }
    }

    // Scrolling lets the form fit short screens or a raised keyboard; horizontal padding is
    // applied inside the scroll area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.profile_completion_message),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.normal,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Name input
        val nameError = content.nameError?.getString(context)
        LtgInput(
            state = nameInputState,
            label = stringResource(R.string.name),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
            onKeyboardAction = { emailFocusRequester.requestFocus() },
            focusRequester = nameFocusRequester,
            errorText = nameError,
            lineLimits = TextFieldLineLimits.SingleLine,
            textFieldContentDescription = stringResource(R.string.accessibility_enter_your_name),
            modifier = Modifier.testTagId(TestTags.ProfileCompletion.NAME_INPUT),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Email input
        val emailError = content.emailError?.getString(context)
        LtgInput(
            state = emailInputState,
            label = stringResource(R.string.email),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            onKeyboardAction = {
                onEvent(
                    ProfileCompletionEvent.Submit(
                        name = nameInputState.text.toString(),
                        email = emailInputState.text.toString(),
                    )
                )
            },
            focusRequester = emailFocusRequester,
            errorText = emailError,
            lineLimits = TextFieldLineLimits.SingleLine,
            textFieldContentDescription = stringResource(R.string.accessibility_enter_your_email),
            modifier = Modifier.testTagId(TestTags.ProfileCompletion.EMAIL_INPUT),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Info text before marketing checkbox
        Text(
            text = stringResource(R.string.agree_with_3rd_party_marketing_new_user),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.xSmall,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Marketing checkbox
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = content.thirdPartyMarketingChecked,
                    role = Role.Checkbox,
                    onValueChange = { checked ->
                        onEvent(ProfileCompletionEvent.ThirdPartyMarketingChanged(checked))
                        keyboardController?.hide()
                    },
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Checkbox(
                checked = content.thirdPartyMarketingChecked,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.fillBrand,
                    uncheckedColor = AppTheme.colors.strokeNeutral,
                    checkmarkColor = AppTheme.colors.textInverted,
                ),
                modifier = Modifier.testTagId(TestTags.ProfileCompletion.MARKETING_CHECKBOX),
            )

            // The label is optional; when it is present its HTML is reduced to plain text, so any
            // markup in it has no effect.
            content.marketingCheckBoxText?.getString(context)?.let { text ->
                Text(
                    text = parseHtmlToAnnotatedString(text),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.xSmall,
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Privacy policy
        content.privacyPolicyText?.getString(context)?.let { htmlContent ->
            HtmlLinkedText(
                html = htmlContent,
                style = AppTheme.typography.xSmall,
                color = AppTheme.colors.textSecondary,
            )
        }

        // Leaves room at the end of the scroll so the floating button does not cover the last
        // content.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Parses HTML string to AnnotatedString, stripping all HTML tags.
 */
private fun parseHtmlToAnnotatedString(html: String): AnnotatedString {
    // Legacy mode separates block elements with blank lines. toString then drops all spans, and
    // trim removes the whitespace this leaves at both ends.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        append(spanned.toString().trim())
    }
}

@DayNightPreview
@Composable
private fun ProfileCompletionScreenPreview() {
    // The preview renders only an empty themed container, so it does not show the screen's
    // content.
    PreviewAppTheme {}
}
