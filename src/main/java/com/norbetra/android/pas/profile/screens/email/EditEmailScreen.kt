/*
 * Shows a screen for editing an email address. EditEmailScreen collects the view model's state and
 * passes it, together with the view model's onEvent, to a stateless content composable. The
 * content fills the field with the initial email, all of it selected. When the user presses Done
 * on the keyboard or taps Save, it checks the trimmed text and either shows an error under the
 * field or sends SubmitEmail. The toolbar's back icon sends GoBack. Unless TalkBack is on, the
 * field is focused and the keyboard opened after the first composition.
 */
package com.norbetra.android.pas.profile.screens.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.isValidEmail
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.TestTags
import kotlinx.coroutines.delay

@Composable
fun EditEmailScreen(viewModel: EditEmailViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is stopped.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Passing onEvent as a function keeps the content free of the view model, which lets the
    // preview supply a no-op lambda.
    EditEmailContent(state, viewModel::onEvent)
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun EditEmailContent(state: EditEmailState, onEvent: (EditEmailEvent) -> Unit) {
    // The same remembered FocusRequester is attached to the input and used by the launched effect,
    // so the effect focuses that field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The context is needed inside callbacks, where composable resource lookups such as
    // stringResource cannot be called.
    val context = LocalContext.current

    SimpleScreenWithToolbar(
        title = stringResource(R.string.email),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onEvent(EditEmailEvent.GoBack) },
    ) {
        // A new state with the whole email selected is used once the initial email is available
        @Suppress("RememberReturnType")
        val inputState = state.initialEmail?.let {
            rememberTextFieldState(
                initialText = it,
                initialSelection = TextRange(0, it.length),
            )
        } ?: rememberTextFieldState()

        var errorMessage by remember { mutableStateOf<String?>(null) }
        // Both the keyboard Done action and the Save button call this, so the two paths always
        // validate the same way.
        fun validateAndConfirm() {
            val email = inputState.text.trim().toString().takeIf { it.isNotEmpty() }
            // A null (blank) value and a malformed address take the same error branch, so nothing
            // is submitted in either case.
            if (email == null || email.isValidEmail().not()) {
                // Setting errorMessage triggers recomposition, and the message then shows as the
                // input's errorText.
                errorMessage = context.getString(R.string.enter_valid_email_address)
            } else {
                // Only the trimmed value is submitted, never the raw field text.
                onEvent(EditEmailEvent.SubmitEmail(email))
                // Focus is cleared only after a successful submit. On error the field keeps focus
                // so the user can correct it.
                focusManager.clearFocus()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePaddingWithoutNavigation()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.add_email_explanation_for_onboarding),
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textSecondary,
            )
            Space(16.dp)
            // The input reads errorMessage on every recomposition, so it shows whatever the last
            // validation produced.
            LtgInput(
                state = inputState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                onKeyboardAction = KeyboardActionHandler { validateAndConfirm() },
                focusRequester = focusRequester,
                lineLimits = TextFieldLineLimits.SingleLine,
                label = stringResource(R.string.email),
                errorText = errorMessage,
                textFieldContentDescription = stringResource(R.string.accessibility_enter_your_email),
                testTag = TestTags.Profile.PERSON_EMAIL,
            )
            Spacer(Modifier.weight(1f))
            LtgButton(
                text = stringResource(R.string.common_save),
                modifier = Modifier
                    .testTagId(TestTags.Profile.DONE_BUTTON)
                    .fillMaxWidth(),
                style = LtgButtonStyle.Primary,
                onClick = { validateAndConfirm() },
            )
        }
    }

    // Standard focus requesting & showing keyboard
    val isTalkbackEnabled = isTalkBackEnabled()
    // Keying on Unit runs this once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (!isTalkbackEnabled) {
            // Focus and the keyboard request wait 400 ms after the effect starts.
            delay(400L)
            focusRequester.requestFocus()
            context.showKeyboard(null)
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewEditEmailScreen() = AppTheme {
    // The preview passes a null initialEmail, so it shows the empty-field branch with no
    // preselected text.
    EditEmailContent(EditEmailState(initialEmail = null), {})
}
