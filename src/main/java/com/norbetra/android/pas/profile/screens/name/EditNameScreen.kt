/*
 * Lets the user edit their name. EditNameScreen collects the view model's state and passes it,
 * with the view model's event handler, to EditNameContent, which shows a single-line input
 * prefilled with the current name and a save button. Both the keyboard's Done action and the
 * button call validateAndConfirm. That function trims the text and checks it with validateName,
 * then either sends SubmitName and clears focus or shows the error under the field. When the
 * content first appears and TalkBack is off, the field is focused and the keyboard is shown after
 * a short wait.
 */
package com.norbetra.android.pas.profile.screens.name

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.validateName
import kotlinx.coroutines.delay

@Composable
internal fun EditNameScreen(model: EditNameViewModel = viewModel()) {
    // Collection is tied to the lifecycle, so state updates are only gathered while the screen is
    // at least started.
    val state by model.state.collectAsStateWithLifecycle()
    EditNameContent(state, model::onEvent)
}

@Composable
internal fun EditNameContent(state: EditNameState, onEvent: (EditNameEvent) -> Unit) {
    // Remembered so the same requester is passed to LtgInput and later used by the launched
    // effect.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    SimpleScreenWithToolbar(
        title = stringResource(CoreR.string.name),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onEvent(EditNameEvent.GoBack) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePaddingWithoutNavigation()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The initial text and selection are only used the first time the state is created, so
            // later changes to initialName do not reset what the user typed. The selection spans
            // the whole name so typing replaces it: for "Ana" the range is 0 to 3, and for a null
            // name the text is empty and the range is 0 to 0.
            val textFieldState = rememberTextFieldState(
                state.initialName.orEmpty(),
                TextRange(0, state.initialName.orEmpty().length),
            )
            // Holds the text shown under the field. Only validateAndConfirm writes to it, and only
            // when validation fails.
            val errorMessage = remember { mutableStateOf<String?>(null) }

            Text(
                text = stringResource(CoreR.string.adding_your_name),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.normal,
            )

            Space(16.dp)

            LtgInput(
                state = textFieldState,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                onKeyboardAction = {
                    textFieldState.validateAndConfirm(
                        onEvent = onEvent,
                        focusManager,
                        context,
                        errorMessage,
                    )
                },
                focusRequester = requester,
                lineLimits = TextFieldLineLimits.SingleLine,
                placeholderText = stringResource(CoreR.string.name),
                errorText = errorMessage.value,
                textFieldContentDescription = stringResource(CoreR.string.accessibility_enter_your_name),
                testTag = TestTags.Profile.PERSON_NAME,
            )

            Spacer(Modifier.weight(1f))

            LtgButton(
                text = stringResource(CoreR.string.common_save),
                style = LtgButtonStyle.Primary,
                onClick = {
                    textFieldState.validateAndConfirm(
                        onEvent = onEvent,
                        focusManager,
                        context,
                        errorMessage,
                    )
                },
                modifier = Modifier
                    .testTagId(TestTags.Profile.DONE_BUTTON)
                    .fillMaxWidth(),
            )
        }
    }

    // Read during composition and captured by the effect below, which uses the value from its
    // first run.
    val accessibilityOpened = isTalkBackEnabled()
    LaunchedEffect(Unit) {
        // With TalkBack on, focus and keyboard are left to the user
        if (!accessibilityOpened) {
            // The effect runs once per entry into composition because of its Unit key. If the
            // content leaves composition during the wait, the effect is cancelled and neither
            // focus nor the keyboard is requested.
            delay(400)
            requester.requestFocus()
            context.showKeyboard(null)
        }
    }
}

/**
 * Shared by the Done action and the save button so both paths validate and submit the same way.
 */
private fun TextFieldState.validateAndConfirm(
    onEvent: (EditNameEvent) -> Unit,
    focusManager: FocusManager,
    context: Context,
    errorMessage: MutableState<String?>,
) {
    // Only the submitted value is trimmed, not the field itself. For input "  Ana " the event
    // carries "Ana" while the field still shows the spaces.
    val name = this.text.trim().toString()
    // A null error means the name passed validation. Any other error is turned into text with the
    // given context.
    when (val error = validateName(name).error) {
        null -> {
            onEvent(EditNameEvent.SubmitName(name))
            // Runs after the event is sent, moving focus off the input once a valid name is
            // submitted.
            focusManager.clearFocus()
        }
        else -> errorMessage.value = error.getString(context)
    }
}

/**
 * Renders the screen inside AppTheme in both light and dark modes.
 */
@PreviewLightDark
@Composable
fun PreviewEditNameScreen() = AppTheme {
    EditNameScreen()
}
