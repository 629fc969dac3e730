/*
 * Renders an error alert from the contract's data flow. A null value draws nothing. Otherwise a
 * full-screen overlay hosts an alert titled from the data, with an optional description, and both
 * dismissal and the OK button call contract.hide().
 */
package com.norbetra.android.change_route.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.change_route.R

@Composable
internal fun ErrorDialog(contract: ErrorDialogContract) {
    // Collected with lifecycle awareness, so it stops updating while the owner is below the
    // started state.
    val data = contract.data.collectAsStateWithLifecycle().value

    // Null means no error is pending, so the overlay is not drawn.
    if (data == null) {
        return
    }
    Column(Modifier.fillMaxSize().background(AppTheme.colors.bgOverlay)) {
        LtgAlertDialog(
            onDismissRequest = remember(contract) { { contract.hide() } },
            confirmButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_ok),
                style = LtgButtonStyle.Secondary,
                onClick = remember(contract) { { contract.hide() } }
            ),
            title = getString(data.title),
            text = data.description?.let { getString(it) },
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {

}
