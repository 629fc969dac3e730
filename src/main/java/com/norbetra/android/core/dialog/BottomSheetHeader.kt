/*
 * Draws a bottom sheet's top bar: a full-width box with a close icon button at the start and the
 * title centred over it, followed by a thin divider line. Tapping the close button calls onCancel.
 * The box and the divider are emitted as two sibling children, so the caller's layout decides how
 * they are arranged. Colours and text style are read from AppTheme.
 */
package com.norbetra.android.core.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun BottomSheetHeader(
    title: String,
    onCancel: () -> Unit,
) {
    // CenterStart pins the IconButton to the start edge, while the Text overrides this with its
    // own Center alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart,
    ) {
        IconButton(onClick = onCancel) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.accessibility_close),
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.textPrimary,
            )
        }

        // The same 40dp padding on both sides keeps the title centred on the full width and keeps
        // it clear of the close button at the start.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 40.dp,
                    vertical = 16.dp,
                ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

    }

    // The divider sits outside the Box, so it only appears under the header when the caller puts
    // both in a vertical layout such as a Column.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = AppTheme.colors.fillNeutralLightest,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // Sample title and a no-op cancel, for previewing the layout only.
        BottomSheetHeader(
            title = "Bottom sheet header",
            onCancel = { },
        )
    }
}
