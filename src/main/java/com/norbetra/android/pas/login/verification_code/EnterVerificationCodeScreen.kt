/*
 * Shows the screen where the user types a four-digit verification code sent to a phone number, and
 * wires it to EnterVerificationCodeViewModel. EnterVerificationCodeEntry collects the view model's
 * state and renders EnterVerificationCodeScreen from it. User actions go back to the view model as
 * EnterVerificationCodeEvent values. The view model's one-off commands come back through
 * collectCommand: they either show a toast or change a timestamp. PinInput watches that timestamp
 * to move focus to the field and open the keyboard. Error dialogs are chosen from
 * content.errorDialog, and the inline PIN error is shown from content.error.
 */
package com.norbetra.android.pas.login.verification_code

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.login.components.FloatingActionButtonWithLoading

/**
 * Caps both the digits accepted in onValueChange and the number of boxes drawn by PinBoxes.
 * Changing it changes both together.
 */
private const val PIN_LENGTH = 4

@Composable
fun EnterVerificationCodeEntry(
    viewModelFactory: ViewModelFactory<EnterVerificationCodeViewModel>,
) {
    // Read during composition so that the toast in onCommand can use it. It is also one of the
    // keys that rebuilds onCommand.
    val context = LocalContext.current
    val vm = viewModel<EnterVerificationCodeViewModel>(factory = viewModelFactory)
    // Lifecycle-aware collection, so state updates are only gathered while the lifecycle is at
    // least started. Reading content.value below makes this composable recompose on each new
    // state.
    val content = vm.stateFlow.collectAsStateWithLifecycle()
    val onEvent = vm.getOnEvent()
    // Timestamp of the last focus request; a new value re-focuses the PIN input
    val requestFocusState = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Read once per composition and used as a key of onCommand, so the handler is rebuilt when the
    // TalkBack setting changes.
    val isTalkBackEnabled = isTalkBackEnabled()

    // The lambda is remembered and keyed on isTalkBackEnabled and context, so collectCommand gets
    // the same handler across recompositions. A new handler is created only when one of those keys
    // changes.
    val onCommand = remember<suspend (EnterVerificationCodeCommand) -> Unit>(isTalkBackEnabled, context) {
        { command: EnterVerificationCodeCommand ->
            when (command) {
                is EnterVerificationCodeCommand.ShowKeyboard -> {
                    // With TalkBack on, the command does nothing, and focus and the keyboard are
                    // left as they are. PinInput applies the same check again before it acts.
                    if (!isTalkBackEnabled) {
                        // Writing a new timestamp changes requestFocusValue, which restarts the
                        // LaunchedEffect keyed on it in PinInput. If two commands arrive in the
                        // same millisecond, the stored value does not change, so only one refocus
                        // happens.
                        requestFocusState.longValue = System.currentTimeMillis()
                    }
                }

                is EnterVerificationCodeCommand.ClearVerificationCode -> {
                    // Only refocuses the field here. The emptied code itself reaches the screen
                    // through content.verificationCode in the state.
                    if (!isTalkBackEnabled) {
                        requestFocusState.longValue = System.currentTimeMillis()
                    }
                }

                is EnterVerificationCodeCommand.ShowToast -> {
                    // The text is the sent_to string, a space, then command.message, for example
                    // the sent_to text followed by " " and the number it was sent to. It is shown
                    // for Toast.LENGTH_LONG.
                    Toast.makeText(
                        context,
                        context.getString(R.string.sent_to) + " " + command.message,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    // Subscribes onCommand to the view model's command stream so ShowKeyboard,
    // ClearVerificationCode and ShowToast reach the handler above.
    vm.collectCommand(onCommand)

    // Passes the raw timestamp rather than the state object, so only PinInput's effect reacts to
    // changes in it.
    EnterVerificationCodeScreen(content.value, requestFocusState.longValue, onEvent)
}

@Composable
internal fun EnterVerificationCodeScreen(
    content: EnterVerificationCodeContent,
    requestFocusValue: Long,
    onEvent: (EnterVerificationCodeEvent) -> Unit,
) {
    // The outer Box lets the floating button overlay the scrolling toolbar content instead of
    // being laid out below it. Marking it as a traversal group keeps screen-reader order inside
    // it.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { isTraversalGroup = true }
                .testTagId(TestTags.VerificationCode.SCREEN),
        contentAlignment = Alignment.TopStart,
    ) {
        SimpleScreenWithToolbar(
            title = stringResource(R.string.pr_phone_validation_verification_code_title),
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = { onEvent(EnterVerificationCodeEvent.GoBack) },
            modifier =
                Modifier.semantics {
                    isTraversalGroup = true
                    // Index 0 here against 1 on the button box makes screen readers visit the
                    // title, phone number, PIN field and resend link before the confirm button.
                    traversalIndex = 0f
                },
            contentWindowInsets = WindowInsets.ime,
        ) {
            // contentWindowInsets is set to the IME insets so the scrolling body is inset by the
            // keyboard while it is open.
            EnterVerificationCodeBody(content, requestFocusValue, onEvent)
        }

        // Anchored bottom-right and padded by the navigation bar and keyboard insets, so the
        // button stays above the keyboard when it is open.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomEnd)
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(16.dp)
                    .semantics {
                        isTraversalGroup = true
                        traversalIndex = 1f
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // isLoading comes straight from the state. Taps are forwarded as
            // ConfirmVerificationCode, and any loading or in-progress check is left to the view
            // model.
            FloatingActionButtonWithLoading(
                isLoading = content.isLoading,
                onClick = { onEvent(EnterVerificationCodeEvent.ConfirmVerificationCode) },
                contentDescription = stringResource(R.string.accessibility_continue),
            )
        }
    }

    // Placed outside the Box so a dialog can appear over the whole screen. It renders nothing when
    // content.errorDialog is null.
    ErrorDialogs(content.errorDialog, content.formattedPhoneNumber, onEvent)
}

@Composable
private fun ErrorDialogs(
    errorDialog: ErrorDialogType?,
    formattedPhoneNumber: String,
    onEvent: (EnterVerificationCodeEvent) -> Unit,
) {
    // Exactly one dialog is drawn for the current ErrorDialogType. The null branch keeps the when
    // exhaustive and means no dialog.
    when (errorDialog) {
        is ErrorDialogType.CodeExpired -> {
            // Dismissing the dialog by back or an outside tap goes through onCancel and sends
            // GoBack, the same as the Cancel button. Only Resend keeps the user on the screen.
            CodeExpiredDialog(
                onResend = { onEvent(EnterVerificationCodeEvent.ResendFromDialog) },
                onCancel = { onEvent(EnterVerificationCodeEvent.GoBack) },
            )
        }

        is ErrorDialogType.PhoneValidationLimitExceeded -> {
            PhoneValidationLimitExceededDialog(
                formattedPhoneNumber = formattedPhoneNumber,
                onDismiss = { onEvent(EnterVerificationCodeEvent.DismissErrorDialog) },
            )
        }

        is ErrorDialogType.UnknownError -> {
            // The dialog body stays the same, but the title depends on connected. For example,
            // connected = false gives the no-internet title, and true gives the generic
            // unknown-error title.
            val title = stringResource(
                if (errorDialog.connected) R.string.error_unknown_title
                else R.string.dialog_no_internet_title,
            )
            UnknownErrorDialog(
                title = title,
                onDismiss = { onEvent(EnterVerificationCodeEvent.DismissErrorDialog) },
            )
        }

        null -> {}
    }
}

@Composable
private fun CodeExpiredDialog(
    onResend: () -> Unit,
    onCancel: () -> Unit,
) {
    val message = stringResource(R.string.pin_code_error_expired)
    // Has no title, only the expired-code text, with Resend as the primary button and Cancel as
    // the secondary one.
    LtgAlertDialog(
        onDismissRequest = onCancel,
        text = message,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.resend_code),
            style = LtgButtonStyle.Primary,
            onClick = onResend,
            testTag = TestTags.VerificationCode.CODE_EXPIRED_RESEND_BUTTON,
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_cancel),
            style = LtgButtonStyle.Secondary,
            onClick = onCancel,
            testTag = TestTags.VerificationCode.CODE_EXPIRED_CANCEL_BUTTON,
        ),
    )
}

@Composable
private fun UnknownErrorDialog(
    title: String,
    onDismiss: () -> Unit,
) {
    val message = stringResource(R.string.pin_code_error_unknown)
    // Both the OK button and an outside dismissal send DismissErrorDialog, so the view model
    // clears the dialog whichever way it is closed.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = message,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Primary,
            onClick = onDismiss,
            testTag = TestTags.VerificationCode.UNKNOWN_ERROR_OK_BUTTON,
        ),
    )
}

@Composable
private fun PhoneValidationLimitExceededDialog(
    formattedPhoneNumber: String,
    onDismiss: () -> Unit,
) {
    val title = stringResource(R.string.sent_verification_code_limit_exceeded)
    // Builds the body from the resend_code_to string, a space, the formatted number and a trailing
    // question mark. An empty number leaves just the string, a space and "?".
    val message = "${stringResource(R.string.resend_code_to)} $formattedPhoneNumber?"

    // OK and dismissal both call onDismiss, so this dialog only ever closes; it never triggers a
    // resend by itself.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        title = title,
        text = message,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Primary,
            onClick = onDismiss,
            testTag = TestTags.VerificationCode.LIMIT_EXCEEDED_OK_BUTTON,
        ),
    )
}

@Composable
private fun EnterVerificationCodeBody(
    content: EnterVerificationCodeContent,
    requestFocusValue: Long,
    onEvent: (EnterVerificationCodeEvent) -> Unit,
) {
    // The vertical scroll lets the content move when the keyboard insets shrink the available
    // height.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        PhoneNumberLabel(phoneNumber = content.formattedPhoneNumber)

        Spacer(modifier = Modifier.height(16.dp))

        // Edits that pass the filter in PinInput go to the view model as VerificationCodeChanged.
        // The box display follows verificationCode from the state, not the raw keystrokes.
        PinInput(
            code = content.verificationCode,
            error = content.error,
            requestFocusValue = requestFocusValue,
            onCodeChanged = { onEvent(EnterVerificationCodeEvent.VerificationCodeChanged(it)) },
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Sends ResendVerificationCode. The analytics event is recorded inside ResendCodeButton
        // before this callback runs.
        ResendCodeButton(onClick = { onEvent(EnterVerificationCodeEvent.ResendVerificationCode) })
    }
}

@Composable
private fun PhoneNumberLabel(phoneNumber: String) {
    // mergeDescendants makes screen readers read the two Text nodes as one label instead of two
    // separate items.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) {}
                .testTagId(TestTags.VerificationCode.PHONE_NUMBER_LABEL),
    ) {
        Text(
            text = stringResource(R.string.sent_to),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textSecondary,
        )
        // The leading space separates the number from the sent_to text, because the two are in
        // separate Text elements with no spacing between them.
        Text(
            text = " $phoneNumber",
            style = AppTheme.typography.normalBolder,
            color = AppTheme.colors.textPrimary,
        )
    }
}

@Composable
private fun PinInput(
    code: String,
    error: StringHolder?,
    requestFocusValue: Long,
    onCodeChanged: (String) -> Unit,
) {
    // Remembered so the same requester stays attached to the field across recompositions, and both
    // effects below target it.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isTalkBackEnabled = isTalkBackEnabled()

    // Runs on first composition and again each time requestFocusValue changes. The initial value
    // is a current timestamp, so the check is already true on the first run.
    LaunchedEffect(requestFocusValue) {
        if (requestFocusValue > 0L && !isTalkBackEnabled) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Auto-focus on initial display if TalkBack is disabled
    LaunchedEffect(Unit) {
        if (!isTalkBackEnabled) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    val accessibilityDescription = stringResource(R.string.accessibility_enter_verification_code)
    // Falls back to an empty string when there is no error. The semantics error and the visible
    // error Text are both gated on error != null.
    val errorText = error?.getString(LocalContext.current) ?: ""
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The field itself draws no text; decorationBox replaces its visuals with PinBoxes, which
        // is built from code.
        BasicTextField(
            value = code,
            onValueChange = { newValue ->
                if (newValue.length <= PIN_LENGTH && newValue.all { it.isDigit() }) {
                    // Rejected edits are never sent on. Because value is bound to code from the
                    // state, the field keeps showing the last accepted value.
                    onCodeChanged(newValue)
                }
            },
            modifier =
                Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = accessibilityDescription
                        // The error semantic is added only while an error exists, so accessibility
                        // services report the field as invalid only then.
                        if (error != null) {
                            this.error(errorText)
                        }
                    }
                    .testTagId(TestTags.VerificationCode.PIN_INPUT),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            decorationBox = {
                PinBoxes(code = code, isError = error != null)
            },
        )

        // The error line animates in and out with error. It takes no space while hidden, so the
        // resend button moves down when the error appears.
        AnimatedVisibility(visible = error != null) {
            Text(
                text = errorText,
                style = AppTheme.typography.small,
                color = AppTheme.colors.fillError,
                modifier =
                    Modifier
                        .padding(top = 8.dp)
                        .testTagId(TestTags.VerificationCode.PIN_ERROR)
                        .semantics {
                            // The polite live region makes screen readers announce the error text
                            // when it changes, without interrupting current speech.
                            liveRegion = LiveRegionMode.Polite
                            contentDescription = errorText
                        },
            )
        }
    }
}

@Composable
private fun PinBoxes(
    code: String,
    isError: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Draws PIN_LENGTH boxes whatever the code length. Missing characters become empty
        // strings, so code "12" fills boxes 0 and 1 and leaves boxes 2 and 3 blank.
        repeat(PIN_LENGTH) { index ->
            val char = code.getOrNull(index)?.toString() ?: ""
            // Marks as focused the box where the next digit will go. With code "12", box 2 is
            // focused; with "1234", no box is, because the length is no longer below PIN_LENGTH.
            val isFocused = index == code.length && code.length < PIN_LENGTH

            PinBox(
                value = char,
                isFocused = isFocused,
                isError = isError,
            )

            // Spacers go only between boxes, so four boxes get three 8dp gaps and the row stays
            // centred.
            if (index < PIN_LENGTH - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

@Composable
private fun PinBox(
    value: String,
    isFocused: Boolean,
    isError: Boolean,
) {
    val borderColor =
        when {
            // The order sets priority: an error colours every box, then the next-digit box, then
            // filled boxes, and empty boxes get the lightest stroke.
            isError -> AppTheme.colors.fillError
            isFocused -> AppTheme.colors.fillBrand
            value.isNotEmpty() -> AppTheme.colors.strokeNeutral
            else -> AppTheme.colors.strokeNeutralLighter
        }

    // Each box is a fixed 48dp square. The border and background use the same 8dp rounded shape so
    // the fill does not show past the rounded corners.
    Box(
        modifier =
            Modifier
                .size(48.dp)
                .border(
                    width = 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp),
                )
                .background(
                    color = AppTheme.colors.bg1dp,
                    shape = RoundedCornerShape(8.dp),
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = value,
            style = AppTheme.typography.xLargeBolder,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ResendCodeButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The clickable carries Role.Button so accessibility reports the text as a button. Its 8dp
        // padding is applied after clickable, so it is inside the touch area.
        Text(
            text = stringResource(R.string.resend_code),
            style = AppTheme.typography.normalBolder,
            color = AppTheme.colors.textBrand,
            modifier =
                Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            CoreAnalytics.event("onVerificationCodeResend")
                            onClick()
                        },
                    )
                    .padding(8.dp)
                    .testTagId(TestTags.VerificationCode.RESEND_CODE_BUTTON),
        )
    }
}

@DayNightPreview
@Composable
private fun EnterVerificationCodeScreenPreview() {
    PreviewAppTheme {
    }
}
