/*
 * Shows the business payer profile promo as a dialog driven by the view model's MVI state. The
 * screen collects that state, turns it into a UiModel for PromoDialog and sends events back
 * through onEvent: OnReload from the error retry, OnContinue from the primary button and
 * SuggestionClicked from the suggestion link. CommandCollector separately turns view model
 * commands into toasts. The button label and the suggestion line both depend on the promo type,
 * which exists only in the Content state, so neither appears while loading or on error.
 */
package com.norbetra.android.pas.payment.payer_profiles.promo

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.PromoDialog
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.pas.payment.payer_profiles.BusinessPayerProfilePromoType

@Composable
internal fun CreateBusinessProfilePromoScreen(
    viewModel: CreateBusinessProfilePromoViewModel,
    onDismiss: () -> Unit,
) {

    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    CommandCollector(viewModel)

    // Null for Loading and Error, which leaves the dialog's bottom area empty.
    val promoType = (state as? MVIState.Content)?.content?.promoType

    val uiModel = when (val currentState = state) {
        is MVIState.Content -> UiModel.Content(currentState.content.serviceInfoDialog)
        is MVIState.Error -> UiModel.Error(remember(onEvent) { { onEvent(CreateBusinessProfilePromoEvent.OnReload) } })
        MVIState.Loading -> UiModel.Loading
    }

    PromoDialog(
        uiModel = uiModel,
        onClose = onDismiss,
        bottomContent = {
            promoType?.let {
                // Sends OnContinue; the label follows whether the promo type is a company one.
                LtgButton(
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 16.dp),
                    text = buttonTitle(promoType),
                    style = LtgButtonStyle.Primary,
                    onClick = remember(onEvent) { { onEvent(CreateBusinessProfilePromoEvent.OnContinue) } },
                )

                // No text is added when suggestion returns null, as it does for
                // CompanyNoWorkingSuggestion, so only the button remains.
                suggestion(promoType) { onEvent(CreateBusinessProfilePromoEvent.SuggestionClicked) }?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.small,
                    )
                }
            }
        },
    )
}

@Composable
private fun CommandCollector(model: CreateBusinessProfilePromoViewModel) {
    val context = LocalContext.current
    // Every ShowToast command resolves its string holder against the current context and shows a
    // short toast.
    model.collectCommand { command ->
        when (command) {
            is CreateBusinessProfilePromoCommand.ShowToast -> Toast.makeText(context, command.stringHolder.getString(context), Toast.LENGTH_SHORT).show()
        }
    }
}

// -------------------------------------
// Functions
// -------------------------------------

@Composable
private fun title(type: BusinessPayerProfilePromoType): String {
    return stringResource(
        id = when {
            type.isCompany -> R.string.payment_profiles_company_title
            else -> R.string.payment_profiles_working_title
        }
    )
}

@Composable
private fun buttonTitle(type: BusinessPayerProfilePromoType): String {
    // Company types get the company-creation label; every other type falls through to the working
    // label.
    return stringResource(
        id = when {
            type.isCompany -> R.string.payment_profiles_create_company_action
            else -> R.string.payment_profiles_create_working_action
        }
    )
}

@Composable
private fun suggestion(type: BusinessPayerProfilePromoType, onClick: () -> Unit): AnnotatedString? {
    // Each type points to the other kind of profile: Working offers a company profile,
    // CompanyWithWorkingSuggestion offers a working one, and CompanyNoWorkingSuggestion returns
    // null before any text is built.
    val (suggestionId, suggestionLinkId) = when (type) {
        BusinessPayerProfilePromoType.Working -> R.string.payment_profiles_create_company_suggestion to R.string.payment_profiles_create_company_suggestion_link
        BusinessPayerProfilePromoType.CompanyWithWorkingSuggestion -> R.string.payment_profiles_create_working_suggestion to R.string.payment_profiles_create_working_suggestion_link
        BusinessPayerProfilePromoType.CompanyNoWorkingSuggestion -> return null
    }

    // Produces the plain suggestion sentence, a space, then the link text; only the link part is
    // clickable and drawn in the brand colour with an underline.
    return buildAnnotatedString {
        append(stringResource(id = suggestionId))
        append(" ")
        withLink(
            LinkAnnotation.Clickable(
                tag = "suggestion",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = AppTheme.colors.textBrand,
                        textDecoration = TextDecoration.Underline,
                    )
                )
            ) {
                // Runs the caller's callback, which the screen maps to SuggestionClicked.
                onClick()
            }
        ) {
            append(stringResource(id = suggestionLinkId))
        }
    }
}
