package com.norbetra.android.pas.feature.order.overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.allCaps
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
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
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.lettersAndDigitsOnly
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ProjectCodeFill
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.open_api.generated.models.ProjectCodeMode

/**
 * The sheet is shown for any mode except NONE, and never when there is no data.
 */
fun ProjectCodeBSData?.shouldShowBS(): Boolean {
    if (this == null || configuration.projectCodeMode == ProjectCodeMode.NONE) return false
    return true
}

@Composable
fun ProjectCodeBottomSheet(
    data: ProjectCodeBSData,
    onDismiss: () -> Unit,
    onConfirm: (String?) -> Unit,
) {
    LtgModalBottomSheet(
        onDismiss,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
        horizontalPadding = 0.dp,
    ) {
        // Only REQUIRED mode forbids skipping; every other mode lets the user confirm without a
        // code.
        val canSkip = data.configuration.projectCodeMode != ProjectCodeMode.REQUIRED
        // The leading space separates the "optional" suffix from the title it is appended to.
        val optionalLabel = if (canSkip) " ${stringResource(R.string.value_optional)}" else ""

        val focusManager = LocalFocusManager.current

        val focusRequester = remember { FocusRequester() }

        var errorTextRes by remember { mutableStateOf<Int?>(null) }
        // A prefilled code starts fully selected, so the first keystroke replaces it instead of
        // appending to it.
        val textFieldState = data.prefilledCode?.let { rememberTextFieldState(it, TextRange(0, it.length)) } ?: rememberTextFieldState()
        // Skip and Confirm are the same button and both run confirmFromInput. Skip is just the
        // label shown while optional input is blank, and it confirms null.
        val showSkipButton = canSkip && textFieldState.text.trim().isEmpty()

        fun confirmFromInput() {
            val value = textFieldState.text.trim().toString().takeIf { it.isNotEmpty() }

            // An empty or whitespace-only input counts as no code. It is passed on as null only
            // when skipping is allowed.
            if (value == null && !canSkip) {
                errorTextRes = R.string.project_code_required_error
                return
            }

            // Confirmation goes through only while no error is shown, so a code over 20 characters
            // is never passed to onConfirm.
            if (errorTextRes == null) {
                // Suggestion clicks set the text directly, so the value is uppercased here too.
                // The result then doesn't depend on the input transformation having run.
                onConfirm(value?.uppercase())
                focusManager.clearFocus()
            }
        }

        Text(
            text = stringResource(R.string.project_code) + optionalLabel,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .padding(horizontal = 16.dp)
                .semantics { heading() },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

        Text(
            text = stringResource(R.string.project_code_description),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )

        // Length is checked after trimming. For example, 21 characters sets the length error and 1
        // to 20 clears it. Empty text leaves the error unchanged, so a "required" error stays
        // visible until something is typed.
        LaunchedEffect(textFieldState.text) {
            val textLength = textFieldState.text.trim().length
            when {
                textLength > 20 -> {
                    errorTextRes = R.string.project_code_length_error
                }
                textLength > 0 -> {
                    errorTextRes = null
                }
            }
        }

        LtgInput(
            state = textFieldState,
            enabled = true,
            label = stringResource(R.string.project_code_enter_placeholder),
            leadingIcon = LtgIcons.ProjectCodeFill,
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            inputTransformation = InputTransformation.lettersAndDigitsOnly.allCaps(Locale.current),
            lineLimits = TextFieldLineLimits.SingleLine,
            showCancelIcon = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            onKeyboardAction = {
                confirmFromInput()
            },
            errorText = errorTextRes?.let { stringResource(it) },
        )

        val lastProjectCodes = data.configuration.lastProjectCodes
        val a11yTitle = stringResource(R.string.accessibility_project_code_suggestions)
        LazyRow(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) items@{
            itemsIndexed(lastProjectCodes) { index, projectCode ->
                val a11yDescription = if (index == 0) "$a11yTitle: $projectCode" else projectCode
                Box(modifier = Modifier.clearAndSetSemantics {
                    contentDescription = a11yDescription
                    role = Role.Button
                    // The first suggestion, which also carries the list title, is announced as a heading
                    if (index == 0) heading()
                }) {
                    TextHintBadge(
                        text = projectCode,
                        previouslyUsed = false,
                        onClick = {
                            textFieldState.setTextAndPlaceCursorAtEnd(projectCode)
                        },
                    )
                }
            }
        }

        // The gap below the suggestions is added only when there are suggestions, which avoids a
        // double gap above the button.
        if (lastProjectCodes.isNotEmpty()) Space(16.dp)

        LtgButton(
            text = stringResource(if (showSkipButton) R.string.common_skip else R.string.common_confirm),
            style = if (showSkipButton) LtgButtonStyle.Secondary else LtgButtonStyle.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) { confirmFromInput() }

        val talkBackEnabled = isTalkBackEnabled()
        // Focus the input right away only when a code is required and TalkBack is off
        if (!canSkip && !talkBackEnabled) {
            // Keyed on Unit, so focus is requested once when the sheet content enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
