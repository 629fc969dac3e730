/*
 * Shows a modal bottom sheet where a passenger types a promo code and submits it.
 * ClaimPromoCodeBottomSheet gets a ClaimPromoCodeViewModel through the supplied factory, collects
 * its state and passes that state, with an event callback, into a stateless content composable.
 * Text edits and submissions go to the view model as ClaimPromoCodeEvent values. Its commands come
 * back through CommandCollector, which either shows a toast or calls onDismiss. The content
 * focuses the input when it appears and uppercases what is typed.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.KeyboardActionHandler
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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.icons.Close
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.DayNightPreview

@Composable
@Suppress("LongParameterList")
fun ClaimPromoCodeBottomSheet(
    claimPromoCodeVmFactory: ClaimPromoCodeViewModel.Factory,
    visible: Boolean,
    showToastOnSuccess: Boolean,
    tierId: String?,
    onNavigateToReferral: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The anonymous factory forwards showToastOnSuccess and tierId into the view model's own
    // factory. viewModel() calls create only when no instance exists yet for this owner, so later
    // changes to those two arguments do not reach a view model that already exists.
    val viewModel: ClaimPromoCodeViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return claimPromoCodeVmFactory.create(showToastOnSuccess, tierId) as T
            }
        }
    )
    val uiState by viewModel.collectStateWithLifecycle()
    val onEvent = getOnEvent(viewModel)

    // The command collector is set up before the visibility check, so commands are still handled
    // while the sheet is hidden.
    CommandCollector(viewModel, onDismiss)

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop. It is remembered before the early return, so the same state object is kept across
    // visibility changes.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // When hidden, nothing is drawn, but the view model, the state collection and the command
    // collector above stay active.
    if (!visible) return
    LtgModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
    ) {
        ClaimPromoCodeBottomSheetContent(
            uiState = uiState,
            onEvent = onEvent,
            onNavigateToReferral = onNavigateToReferral,
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun CommandCollector(viewModel: ClaimPromoCodeViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Each command maps to one side effect. ShowToast resolves its error to text with the current
    // context and shows a short toast. Dismiss calls the same onDismiss the sheet itself uses.
    viewModel.collectCommand { command ->
        when (command) {
            is ClaimPromoCodeCommand.ShowToast -> {
                Toast.makeText(context, command.error.getString(context), Toast.LENGTH_SHORT).show()
            }

            is ClaimPromoCodeCommand.Dismiss -> {
                onDismiss()
            }
        }
    }
}

/**
 * Stateless apart from the text field, which is held locally rather than in uiState. The typed
 * code therefore reaches the view model only inside a Submit event.
 */
@Composable
internal fun ColumnScope.ClaimPromoCodeBottomSheetContent(
    uiState: ClaimPromoCodeState,
    onEvent: (ClaimPromoCodeEvent) -> Unit,
    onNavigateToReferral: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The close icon sits at the start of a full-width Box, while the title is centred across
        // the whole width, independent of the icon.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Icon(
                imageVector = LtgIcons.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
                tint = AppTheme.colors.iconPrimary,
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.enter_promo_code),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.largeBolder,
            )
        }

        val focusRequester = remember { FocusRequester() }
        val promoCodeState = rememberTextFieldState()

        // Keyed on the text, so it runs on first composition and again after every edit. It
        // signals only that a change happened and does not carry the new text.
        LaunchedEffect(promoCodeState.text) {
            onEvent(ClaimPromoCodeEvent.OnTextChanged)
        }

        // Shared by the keyboard's Done action and the confirm button, so both send an identical
        // Submit with the current field text.
        fun confirm() {
            onEvent(ClaimPromoCodeEvent.Submit(promoCodeState.text.toString()))
        }

        // The explainer is followed by a space and then a link span, underlined in the brand
        // colour. Only a tap on the linked words calls onNavigateToReferral.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.enter_promo_code_explainer))
                append(" ")
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = "referral",
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = AppTheme.colors.textBrand,
                                textDecoration = TextDecoration.Underline,
                            )
                        ),
                        linkInteractionListener = {
                            onNavigateToReferral()
                        }
                    )
                ) {
                    append(stringResource(R.string.enter_promo_code_explainer_referral_link))
                }
            },
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )

        // errorText follows uiState.error, and a null error shows no message. The allCaps
        // transformation rewrites the stored text in the current locale, so typing "abc12" leaves
        // "ABC12" in the field and in Submit. KeyboardCapitalization.Characters only hints the
        // on-screen keyboard.
        LtgInput(
            state = promoCodeState,
            leadingIcon = LtgIcons.NewPromoCode,
            labelOutside = true,
            errorText = uiState.error?.getString(),
            singleLine = true,
            lineLimits = TextFieldLineLimits.SingleLine,
            inputTransformation = InputTransformation.allCaps(Locale.current),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            // Submit first, then let the IME perform its default action
            onKeyboardAction = KeyboardActionHandler { performDefaultAction ->
                confirm()
                performDefaultAction()
            },
            modifier = Modifier.focusRequester(focusRequester),
        )

        // While uiState.isLoading is true, the button shows its loading look and ignores taps, so
        // a second Submit cannot be sent from it during a pending claim.
        LtgButton(
            onClick = ::confirm,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_confirm),
            style = LtgButtonStyle.Primary,
            loading = uiState.isLoading,
            enabled = !uiState.isLoading,
        )

        // Keyed on Unit, so it runs once each time this content enters composition. Because the
        // content is removed whenever visible is false, reopening the sheet focuses the input
        // again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The Column supplies the ColumnScope receiver that the content composable needs. The state uses
 * defaults except for a null error, and every callback is a no-op.
 */
@DayNightPreview
@Composable
private fun ClaimPromoCodeBottomSheetPreview() {
    AppTheme {
        Column {
            ClaimPromoCodeBottomSheetContent(
                uiState = ClaimPromoCodeState(
                    error = null
                ),
                onEvent = {},
                onNavigateToReferral = {},
                onDismiss = {},
            )
        }
    }
}
