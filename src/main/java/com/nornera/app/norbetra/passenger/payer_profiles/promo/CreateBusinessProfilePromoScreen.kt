/*
 * Shows the business payer-profile promo as a dialog driven by the view model's MVI state, and
 * turns the view model's commands into toasts. Loading and Error map directly onto the dialog's
 * UiModel, and Error offers a retry that sends OnReload. In Content state the promo type picks the
 * title, the primary button label and an optional clickable suggestion line. Button clicks and
 * suggestion taps go back to the view model as events, while dismissal is left to the caller's
 * onDismiss.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.promo

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.payer_profiles.BusinessPayerProfilePromoType
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.PromoDialogContent
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.wire.UiModel

@Composable
fun CreateBusinessProfilePromoScreen(
    viewModel: CreateBusinessProfilePromoViewModel,
    onDismiss: () -> Unit,
) {
    // Reading state through the delegate makes the screen recompose whenever the view model
    // publishes a new state.
    val state by viewModel.collectStateWithLifecycle()

    val onEvent = viewModel.onEvent

    // Commands are collected in every state, so a toast can appear while the dialog is loading or
    // showing an error.
    CommandCollector(viewModel)

    // Outside Content state these stay null, so the dialog gets no title and the body below
    // renders no button or suggestion.
    val content = (state as? MVIState.Content)?.content
    val promoType = content?.promoType
    val title = promoType?.let { title(it) }

    PromoDialogContent(
        title = title,
        contentState = when (state) {
            is MVIState.Content -> UiModel.Content((state as MVIState.Content<CreateBusinessProfilePromoState>).content.serviceInfoDialog)
            MVIState.Loading -> UiModel.Loading
            is MVIState.Error -> UiModel.Error(action = { onEvent(CreateBusinessProfilePromoEvent.OnReload) })
        },
        onDismiss = onDismiss,
    ) {
        promoType?.let {
            LtgButton(
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 16.dp),
                text = buttonTitle(it),
                style = LtgButtonStyle.Primary,
                onClick = { onEvent(CreateBusinessProfilePromoEvent.OnContinue) },
            )
            // The suggestion is null for CompanyNoWorkingSuggestion, and then only the button is
            // shown.
            val suggestion = suggestion(it) { onEvent(CreateBusinessProfilePromoEvent.SuggestionClicked) }
            if (suggestion != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    text = suggestion,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun CommandCollector(viewModel: CreateBusinessProfilePromoViewModel) {
    val context = LocalContext.current

    // Each ShowToast resolves its text against the current context and shows it for the short
    // duration.
    viewModel.collectCommand { command ->
        when (command) {
            is CreateBusinessProfilePromoCommand.ShowToast ->
                Toast.makeText(context, command.stringHolder.getString(context), Toast.LENGTH_SHORT).show()
        }
    }
}

@Composable
private fun title(promoType: BusinessPayerProfilePromoType): String {
    // Types where isCompany is true get the company title; every other type gets the
    // working-profile title.
    val titleId = if (promoType.isCompany()) {
        R.string.payment_profiles_company_title
    } else {
        R.string.payment_profiles_working_title
    }
    return stringResource(titleId)
}

@Composable
private fun buttonTitle(promoType: BusinessPayerProfilePromoType): String {
    // The label follows the same company or working split as the title.
    val titleId = if (promoType.isCompany()) {
        R.string.payment_profiles_create_company_action
    } else {
        R.string.payment_profiles_create_working_action
    }
    return stringResource(titleId)
}

@Composable
private fun suggestion(promoType: BusinessPayerProfilePromoType, onClick: () -> Unit): AnnotatedString? {
    // The pair holds the sentence id and the link id, and the early return skips building text for
    // the type with no suggestion. For example, Working yields the company suggestion sentence
    // followed by the company link text.
    val (suggestionId, linkId) = when (promoType) {
        BusinessPayerProfilePromoType.CompanyNoWorkingSuggestion -> return null
        BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion -> R.string.payment_profiles_create_working_suggestion to R.string.payment_profiles_create_working_suggestion_link
        BusinessPayerProfilePromoType.Working -> R.string.payment_profiles_create_company_suggestion to R.string.payment_profiles_create_company_suggestion_link
    }

    return buildAnnotatedString {
        append(stringResource(suggestionId))
        // The space keeps the sentence and the link text from running together.
        append(" ")
        // Only the appended link text is clickable and drawn in the brand colour with an
        // underline. A tap there calls onClick, which sends SuggestionClicked.
        withLink(
            LinkAnnotation.Clickable(
                tag = "suggestion",
                styles = TextLinkStyles(SpanStyle(color = AppTheme.colors.textBrand, textDecoration = TextDecoration.Underline)),
                linkInteractionListener = { onClick() },
            )
        ) {
            append(stringResource(linkId))
        }
    }
}
