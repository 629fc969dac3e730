/*
 * Renders a bottom sheet with a bold title, an optional body text and one primary button, filled
 * from a SendTipErrorDialogData value. The sheet does not track whether it is shown. Both
 * dismissing the sheet and tapping the button call the caller's onDismiss, so the caller must stop
 * composing the dialog to close it. A preview composes it in light and dark themes with sample
 * text.
 */
package com.norbetra.android.pas.ride.waiting_tip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.ride.R

@Composable
fun SendTipErrorDialog(
    data: SendTipErrorDialogData,
    onDismiss: () -> Unit,
) {
    // onDismiss is handed to the sheet so that a swipe or outside tap reports the same way as the
    // button.
    ThemedBottomSheetDialog(onDismiss) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title.getString(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )
            // The 12dp gap sits inside the let, so a null body leaves no empty space between the
            // title and the button.
            data.body?.let {
                Space(12.dp)
                Text(
                    text = it.getString(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.small,
                )
            }
            Space(16.dp)
            // The label comes from this module's resources, not from the data. The click only
            // calls onDismiss.
            LtgButton(
                text = stringResource(R.string.got_it),
                style = LtgButtonStyle.Primary,
            ) { onDismiss() }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        SendTipErrorDialog(
            data = previewData,
            onDismiss = {},
        )
    }
}

/**
 * The body holds a blank line, so the preview shows how the body text wraps across paragraphs.
 */
private val previewData = SendTipErrorDialogData(
    title = "Odeslání spropitného se nezdařilo".asStringHolder(),
    body = "Je nám líto, ale nemůžeme odeslat řidiči spropitné za čekání kvůli zamítnutí transakce vaší bankou.\n\nDůvodem může být například nedostatek finančních prostředků na účtu nebo nastavení limitu pro internetové platby.".asStringHolder()
)
