/*
 * Shows a modal bottom sheet that collects a project code, lets the user pick from recent codes,
 * and confirms or skips depending on the configured mode. The remembered text field state is the
 * shared hub: typing and badge taps both write to it, an effect keyed on its text reruns
 * validation and stores an error string resource id, and confirmAction reads the text and that
 * error before calling onConfirm. Whether the sheet appears at all is decided by shouldShowBS,
 * while the mode decides the title suffix, the button label, autofocus and whether an empty value
 * may be submitted.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.allCaps
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.TextHintBadge
import com.norbetra.android.core.components.lettersAndDigitsOnly
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.projectCodeFill
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.ProjectCodeMode

/**
 * Null data or mode NONE hides the sheet; every other mode shows it.
 */
internal fun ProjectCodeBSData?.shouldShowBS() =
    this != null && this.configuration.projectCodeMode != ProjectCodeMode.NONE

@Composable
fun ProjectCodeBottomSheet(data: ProjectCodeBSData, onDismiss: () -> Unit, onConfirm: (String?) -> Unit) {
    val hPadding = 16.dp
    LtgModalBottomSheet(
        onDismiss = onDismiss,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 0.dp,
    ) {
        // Any mode other than REQUIRED counts as optional, so the title gets a suffix and a blank
        // field may be confirmed as null.
        val isOptional = data.configuration.projectCodeMode != ProjectCodeMode.REQUIRED
        val optionalText = if (isOptional) " ${stringResource(id = R.string.value_optional)}" else ""
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        val errorTextResId = remember {
            mutableStateOf<Int?>(null)
        }

        // The whole prefilled code starts selected, so the first keystroke replaces it; without a
        // prefill the selection is empty at 0.
        val tfState = rememberTextFieldState(
            initialText = data.prefilledCode.orEmpty(),
            initialSelection = TextRange(0, data.prefilledCode?.length ?: 0),
        )
        // Blank means empty after trimming, so "  " counts too; in required mode this stays false
        // and the button always reads Confirm, leaving confirmAction to report the missing code.
        val isSaveButtonDisabled = isOptional && tfState.text.trim().isEmpty()

        // Keying on the text restarts validation on every edit, cancelling the run for the
        // previous text, and the callback is the only writer of the error besides confirmAction.
        LaunchedEffect(tfState.text) {
            projectCodeValidationFlow(
                tfState = tfState,
                onErrorTextResId = { errorTextResId.value = it },
            )
        }

        Text(
            modifier = Modifier.padding(bottom = 4.dp).padding(horizontal = hPadding),
            text = stringResource(R.string.project_code) + optionalText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp).padding(horizontal = hPadding),
            text = stringResource(R.string.project_code_description),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )

        // The keyboard Done action runs the same confirmAction as the button, so both paths apply
        // identical checks.
        LtgInput(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(bottom = 16.dp)
                .padding(horizontal = hPadding),
            state = tfState,
            enabled = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            lineLimits = TextFieldLineLimits.SingleLine,
            showClearButton = true,
            error = errorTextResId.value?.let { stringResource(it) },
            placeholder = stringResource(R.string.project_code_enter_placeholder),
            leadingIcon = LtgIcons.projectCodeFill,
            inputTransformation = InputTransformation.lettersAndDigitsOnly
                .allCaps(Locale.current),
            onKeyboardAction = {
                confirmAction(tfState, isOptional, onConfirm, focusManager, errorTextResId)
            },
        )

        val codes = data.configuration.lastProjectCodes
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = hPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tapping a badge replaces the whole field text with that code and puts the cursor at
            // the end, which changes the text and so triggers validation again.
            items(codes.size) { index ->
                val code = codes[index]
                TextHintBadge(
                    text = code,
                    selected = false,
                    onClick = { tfState.setTextAndPlaceCursorAtEnd(code) },
                )
            }
        }
        // The gap is added only when badges exist, so an empty list leaves no extra space above
        // the button.
        if (codes.isNotEmpty()) {
            Space(16.dp)
        }

        LtgButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = hPadding),
            text = stringResource(if (isSaveButtonDisabled) R.string.common_skip else R.string.common_confirm),
            style = if (isSaveButtonDisabled) LtgButtonStyle.Secondary else LtgButtonStyle.Primary,
            onClick = { confirmAction(tfState, isOptional, onConfirm, focusManager, errorTextResId) },
        )
        // Request focus only when the project code is required
        if (!isOptional) {
            // The Unit key runs this once while the required branch stays composed, bringing focus
            // and typically the keyboard to the field.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Checks run in order: a blank value in required mode sets the required error and stops; otherwise
 * any pending error blocks confirmation; otherwise the trimmed value is sent. Example: optional
 * mode with "  " yields null and onConfirm(null); required mode with "" sets the error and sends
 * nothing.
 */
private fun confirmAction(
    tfState: TextFieldState,
    isOptional: Boolean,
    onConfirm: (String?) -> Unit,
    focusManager: FocusManager,
    errorTextResId: MutableState<Int?>,
) {
    val projectCode = tfState.text.trim().takeIf { it.isNotEmpty() }?.toString()
    if (projectCode == null && !isOptional) {
        errorTextResId.value = R.string.project_code_required_error
        return
    }

    // An error set by validation or by the required check above stays until validation replaces it
    // after the next text change, so repeated confirms do nothing meanwhile.
    if (errorTextResId.value != null) return
    onConfirm(projectCode?.uppercase())
    // Focus is cleared only after a successful confirm, so on an error the field keeps focus for
    // correction.
    focusManager.clearFocus()
}
