/*
 * Shows the home screen's overlays: a company-invite sheet, a pre-authorisation failure dialog, a
 * promo-code result dialog, an HTML inbox screen and an error dialog. Each nullable input is
 * checked on its own, so more than one can be on screen at once, and each stays up for as long as
 * its value is non-null. No state changes here. Every button press or dismissal goes back through
 * onEvent as a HomeEvent, and the owner of that state decides what to hide.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxScreen
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.getString
import com.norbetra.android.open_api.generated.models.InboxMessage
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteBottomSheet

@Composable
fun HomeDialogs(
    companyInviteBottomSheet: CompanyInviteData?,
    preAuthFailedDialog: PreAuthFailedDialog?,
    promoCodeDialog: PromoCodeDialog?,
    inboxMessages: List<InboxMessage>?,
    errorDialog: ErrorDialog?,
    onEvent: (HomeEvent) -> Unit,
    htmlInboxViewModelFactory: HtmlInboxViewModel.Factory,
) {
    // Both callbacks send the same event and differ only in the accepted flag, so dismissing the
    // sheet is reported as a decline of that invite.
    companyInviteBottomSheet?.let {
        CompanyInviteBottomSheet(
            companyInvite = it.companyInvite,
            privacyPolicyUrl = it.privacyPolicyUrl,
            onDismiss = { onEvent(HomeEvent.HideCompanyInviteBottomSheet(companyInvite = it.companyInvite, accepted = false)) },
            onAccept = { onEvent(HomeEvent.HideCompanyInviteBottomSheet(companyInvite = it.companyInvite, accepted = true)) },
        )
    }

    preAuthFailedDialog?.let {
        PreAuthFailedDialogContent(
            dialog = it,
            onDismiss = { onEvent(HomeEvent.DismissPreAuthFailedDialog) },
        )
    }

    promoCodeDialog?.let {
        PromoCodeForDeeplinkClaimResultDialog(
            dialog = it,
            onDismiss = { onEvent(HomeEvent.DismissPromoCodeDialog) },
        )
    }

    // Only null hides the inbox. An empty list still shows the screen.
    inboxMessages?.let {
        // checkNotNull throws IllegalStateException with this message if no owner is available in
        // the composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // viewModel() calls the factory only when this owner has no HtmlInboxViewModel yet. Later
        // recompositions, even with a different message list, return the existing instance, so the
        // messages are taken once. The view model lives as long as the store owner, not just while
        // the inbox is shown.
        val htmlInboxViewModel: HtmlInboxViewModel =
            viewModel(viewModelStoreOwner = viewModelStoreOwner, factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because the request is always for HtmlInboxViewModel here.
                // The list is copied into a new mutable list before it is handed to the factory.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return htmlInboxViewModelFactory.create(it.toMutableList()) as T
                }
            })
        HtmlInboxScreen(
            viewModel = htmlInboxViewModel,
            onDismiss = { onEvent(HomeEvent.DismissInboxMessages) },
        )
    }

    errorDialog?.let {
        ErrorDialogContent(
            dialog = it,
            onDismiss = { onEvent(HomeEvent.DismissErrorDialog) },
            onOpenSettings = { onEvent(HomeEvent.OpenSettings) },
        )
    }
}

@Composable
private fun PreAuthFailedDialogContent(
    dialog: PreAuthFailedDialog,
    onDismiss: () -> Unit,
) {
    // Back or outside dismissal and the single button both call onDismiss. Title, text and button
    // label all come from the dialog state rather than string resources.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = dialog.button,
            style = LtgButtonStyle.Primary,
            onClick = onDismiss,
        ),
        title = dialog.title,
        text = dialog.description,
    )
}

@Composable
private fun PromoCodeForDeeplinkClaimResultDialog(
    dialog: PromoCodeDialog,
    onDismiss: () -> Unit,
) {
    // Only the title depends on the variant. Success uses a fixed string, and Failure resolves its
    // errorMessage through getString. The OK button and any dismissal both report
    // DismissPromoCodeDialog.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Primary,
            onClick = onDismiss,
        ),
        title = when (dialog) {
            is PromoCodeDialog.Success -> stringResource(R.string.promo_code_claim_success)
            is PromoCodeDialog.Failure -> getString(dialog.errorMessage)
        },
    )
}

@Composable
private fun ErrorDialogContent(
    dialog: ErrorDialog,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // Each ErrorDialog case builds its own dialog. NoInternet is the only case with two buttons.
    when (dialog) {
        is ErrorDialog.NoInternet -> {
            // The confirm button opens settings instead of dismissing. Cancel and outside
            // dismissal both send DismissErrorDialog.
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.settings),
                    style = LtgButtonStyle.Primary,
                    onClick = onOpenSettings,
                ),
                dismissButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_cancel),
                    style = LtgButtonStyle.Secondary,
                    onClick = onDismiss,
                ),
                title = stringResource(R.string.dialog_no_internet_title),
                text = stringResource(R.string.no_internet_description),
            )
        }

        is ErrorDialog.ServerError -> {
            // Fixed server-error title and text, with one OK button that dismisses.
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_ok),
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss,
                ),
                title = stringResource(R.string.server_error_title),
                text = stringResource(R.string.server_error_description),
            )
        }

        is ErrorDialog.Outage -> {
            // No title is given. The text is the outage description carried in the state.
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_ok),
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss,
                ),
                text = dialog.description,
            )
        }
    }
}
