/*
 * Shows an alert when Google Pay cannot be used, and walletNotInstalled picks between two cases.
 * When it is true, the primary button and message ask the user to install Google Wallet from its
 * Play Store listing. When it is false, they ask the user to add a card and open the wallet app.
 * The back button and any dismiss request call onDismiss.
 */
package com.norbetra.android.pas.feature.order.overview.dialog.validation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.google_pay.GooglePayKtx
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

/**
 * Alert dialog informing the user that he needs to add some payment cards to Google wallet or Google Wallet is not installed.
 */
@Composable
fun GPayNoCardsDialog(
    walletNotInstalled: Boolean,
    onDismiss: () -> Unit
) {
    // The context is read during composition so that the click lambda can later use it to launch
    // the store listing or the wallet app.
    val context = LocalContext.current

    // The primary button never calls onDismiss, so after it launches the store listing or the
    // wallet app the dialog stays shown until the caller hides it.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        type = LtgAlertDialogType.VERTICAL,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(if (walletNotInstalled) R.string.google_pay_wallet_install else R.string.add_card),
            style = LtgButtonStyle.Primary,
            onClick = {
                if (walletNotInstalled) {
                    GooglePayKtx.openGoogleWalletPlayStoreListing(context, null)
                } else {
                    GooglePayKtx.openGoogleWalletApplication(context, null)
                }
            }
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss
        ),
        title = stringResource(id = R.string.google_pay_not_available_dialog_title),
        text = stringResource(
            id = if (walletNotInstalled) R.string.google_pay_wallet_not_installed else R.string.google_pay_no_card_dialog_message
        )
    )
}


/**
 * There are two previews, one for each value of walletNotInstalled, so both sets of button and
 * message texts can be checked.
 */
@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    GPayNoCardsDialog(walletNotInstalled = false) { }
}

@DayNightPreview
@Composable
private fun PreviewWalletMissing() = AppTheme {
    GPayNoCardsDialog(walletNotInstalled = true) { }
}
