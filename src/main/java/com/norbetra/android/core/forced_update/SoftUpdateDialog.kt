/*
 * Shows the update prompt for a SoftUpdateState as an alert dialog. Each state only picks its
 * title and message strings, and both states share one private layout with a primary update button
 * and a secondary later button. The update button opens the Play Store and then calls
 * onDismissRequest. The later button and outside dismissal call onDismissRequest directly, so the
 * caller gets the same callback in every case.
 */
package com.norbetra.android.core.forced_update

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.openPlayStore

/**
 * The when is exhaustive over the sealed interface, so a new state will not compile until it gets
 * a branch here.
 */
@Composable
fun SoftUpdateDialog(state: SoftUpdateState, onDismissRequest: () -> Unit) = when (state) {
    SoftUpdateState.Upcoming -> {
        SoftUpdateDialogContent(
            titleRes = R.string.upcoming_fu_title,
            messageRes = R.string.upcoming_fu_description,
            onDismissRequest = onDismissRequest,
        )
    }

    SoftUpdateState.Pending -> {
        SoftUpdateDialogContent(
            titleRes = R.string.soft_update_title,
            messageRes = R.string.soft_update_description,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
private fun SoftUpdateDialogContent(
    titleRes: Int,
    messageRes: Int,
    onDismissRequest: () -> Unit
) {
    // Read during composition because the onClick lambda runs outside it, where LocalContext
    // cannot be accessed.
    val context = LocalContext.current
    LtgAlertDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(titleRes),
        text = stringResource(messageRes),
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_update),
            style = LtgButtonStyle.Primary,
            onClick = {
                openPlayStore(context)
                onDismissRequest()
            }
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.later),
            style = LtgButtonStyle.Secondary,
            onClick = onDismissRequest
        )
    )
}
