/*
 * Shows a warning message in a text-only alert dialog with one OK button, plus a themed day/night
 * preview that renders it with sample text.
 */
package com.norbetra.android.pas.feature.order.ban

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.feature.order.R

@Composable
fun BanWarningDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    // The same onDismiss serves both the OK button and a dismissal request, so callers receive one
    // event whichever way the dialog closes.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(id = R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        text = message,
    )
}

@DayNightPreview
@Composable
private fun BanWarningDialogPreview() {
    AppTheme {
        BanWarningDialog(
            message = "Máte ještě jednu šanci vybrat si z nabídek řidičů." +
                " Pokud si nyní nevyberete, zkuste to prosím zase za 5 minut.",
            onDismiss = {},
        )
    }
}
