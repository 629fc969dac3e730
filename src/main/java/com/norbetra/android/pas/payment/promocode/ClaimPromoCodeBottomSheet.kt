/*
 * Shows a modal bottom sheet where the user types a promo code and submits it to
 * ClaimPromoCodeViewModel, which reports loading and error state and sends one-off commands back.
 * ClaimPromoCodeBottomSheet gets the view model, passes its state into
 * ClaimPromoCodeBottomSheetContent, and routes commands through CommandCollector, which either
 * dismisses the sheet or shows a toast. The content sends OnTextChanged when the text changes and
 * Submit with the upper-cased text on the Done key or the confirm button. The sheet is drawn only
 * while shown is true, but the view model and command collection stay active either way.
 */
package com.norbetra.android.pas.payment.promocode

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.allCaps
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LinkedText
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.TextLink
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.newPromoCode
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.isTalkBackEnabled

/**
 * showToastOnSuccess and tierId only reach the view model factory; shown decides whether the sheet
 * is drawn.
 */
@Composable
fun ClaimPromoCodeBottomSheet(
    claimPromoCodeVmFactory: ClaimPromoCodeViewModel.Factory,
    shown: Boolean,
    showToastOnSuccess: Boolean,
    tierId: String?,
    onNavigateToReferral: () -> Unit,
    onDismiss: () -> Unit
) {
    // viewModel() reuses a stored instance for the same owner and key, so this factory runs only
    // on first creation, and later changes to showToastOnSuccess or tierId do not reach an
    // existing model.
    val model = viewModel<ClaimPromoCodeViewModel>(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds because ClaimPromoCodeViewModel is the only class requested
            // through this factory.
            return claimPromoCodeVmFactory.create(
                showToastOnSuccess = showToastOnSuccess,
                tierId = tierId
            ) as T
        }
    })
    val state by model.collectStateWithLifecycle()
    val onEvent = model.getOnEvent()

    // Collected before the shown check, so Dismiss and ShowToast commands are handled even while
    // the sheet is hidden.
    CommandCollector(model, onDismiss)

    // skipPartiallyExpanded opens the sheet straight to full height, with no half-height stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet leaves composition as soon as shown is false; swipe or scrim dismissals go through
    // onDismiss, so the caller is expected to flip shown.
    if (shown) {
        LtgModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalBottomSheetState,
            handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
            horizontalPadding = 16.dp,
        ) {
            ClaimPromoCodeBottomSheetContent(
                state = state,
                onEvent = onEvent,
                onNavigateToReferral = onNavigateToReferral,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
private fun CommandCollector(
    model: ClaimPromoCodeViewModel,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Dismiss calls the caller's onDismiss; ShowToast resolves its error text with the local
    // context and shows a short toast.
    model.collectCommand {
        when (it) {
            is ClaimPromoCodeCommand.Dismiss -> onDismiss()
            is ClaimPromoCodeCommand.ShowToast -> {
                Toast.makeText(context, it.error.getString(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Takes loading and error from state but keeps the typed text in its own remembered field state,
 * so the preview can render it without a view model.
 */
@Composable
internal fun ClaimPromoCodeBottomSheetContent(
    state: ClaimPromoCodeState,
    onEvent: (ClaimPromoCodeEvent) -> Unit,
    onNavigateToReferral: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // title
        Box(modifier = Modifier.fillMaxWidth()) {
            val closeDescription = stringResource(R.string.accessibility_close)
            Icon(
                imageVector = LtgIcons.close,
                contentDescription = closeDescription,
                modifier = Modifier
                    .size(24.dp)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the icon's semantics, so accessibility
                        // services see a single button with the close label; the onClick returns
                        // true to report the action as handled, while clickable below handles
                        // touch.
                        contentDescription = closeDescription
                        role = Role.Button
                        onClick {
                            onDismiss()
                            true
                        }
                    }
                    .clickable(onClick = onDismiss, role = Role.Button),
                tint = AppTheme.colors.iconPrimary
            )
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { heading() },
                text = stringResource(R.string.enter_promo_code),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
        }

        // text
        val focusRequester = remember { FocusRequester() }
        // The input below uses an allCaps transformation with the current locale, so the text read
        // for Submit is already upper-cased.
        val textFieldState = rememberTextFieldState()
        // Keyed on the text, so the effect reruns on every edit and also once on first composition
        // with empty text; the event carries no text, only the fact of a change.
        LaunchedEffect(textFieldState.text) {
            onEvent(ClaimPromoCodeEvent.OnTextChanged)
        }
        val textResId = stringResource(R.string.enter_promo_code_explainer)
        val linkResId = stringResource(R.string.enter_promo_code_explainer_referral_link)
        // The referral label is appended after a space to the explainer, and the same string is
        // passed as the link text.
        LinkedText(
            text = "$textResId $linkResId",
            links = listOf(
                TextLink(
                    text = linkResId,
                    onClick = {
                        onNavigateToReferral()
                    }
                )
            ),
            style = AppTheme.typography.small,
            color = AppTheme.colors.textSecondary
        )

        // Read during composition; it picks both the field's content description and whether the
        // field takes focus when the sheet opens.
        val isTalkBackEnabled = isTalkBackEnabled()
        val enterPromoCode = stringResource(R.string.enter_promo_code)

        // promoCode
        LtgInput(
            modifier = Modifier.focusRequester(focusRequester),
            state = textFieldState,
            enabled = true,
            lineLimits = TextFieldLineLimits.SingleLine,
            inputTransformation = InputTransformation.Companion.allCaps(Locale.current),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Characters,
                imeAction = ImeAction.Done
            ),
            onKeyboardAction = {
                onEvent(ClaimPromoCodeEvent.Submit(textFieldState.text.toString()))
                it()
            },
            errorText = state.error?.getString(),
            leadingIcon = LtgIcons.newPromoCode,
            textFieldContentDescription = if (isTalkBackEnabled) enterPromoCode else null
        )

        // action button
        LtgButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_confirm),
            style = LtgButtonStyle.Primary,
            isLoading = state.isLoading,
            enabled = !state.isLoading
        ) {
            // Sends the same Submit event as the keyboard Done action; the button is disabled
            // while isLoading is true.
            onEvent(ClaimPromoCodeEvent.Submit(textFieldState.text.toString()))
        }

        // Keyed on Unit, so it runs once when the content enters composition: with TalkBack off,
        // focus moves to the input, and with TalkBack on, focus is left to the screen reader's own
        // navigation.
        LaunchedEffect(Unit) {
            if (!isTalkBackEnabled) {
                focusRequester.requestFocus()
            }
        }
    }
}

@DayNightPreview
@Composable
private fun ClaimPromoCodeBottomSheetPreview() {
    AppTheme {
        // Renders the idle state, with no loading, no error and no-op callbacks.
        ClaimPromoCodeBottomSheetContent(
            state = ClaimPromoCodeState(
                isLoading = false,
                error = null
            ),
            onEvent = {},
            onNavigateToReferral = {},
            onDismiss = {}
        )
    }
}
