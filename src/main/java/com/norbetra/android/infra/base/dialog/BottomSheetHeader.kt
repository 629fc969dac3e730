/*
 * Draws a sheet header: a close button pinned to the start edge, the title centred across the full
 * width, and a 1dp divider under them. The Box and the Divider are emitted as siblings, so the
 * caller's layout (for example a Column) decides how they stack. Clicking the button calls
 * onCancel directly, and all colours and text styles come from AppTheme.
 */
package com.norbetra.android.infra.base.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun BottomSheetHeader(
    title: String,
    onCancel: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        IconButton(onClick = onCancel) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.primaryText
            )
        }
        // The 40dp horizontal padding on both sides keeps a long title from running under the
        // close button, and because it is the same on both sides the text stays centred.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 40.dp, vertical = 16.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text18.medium
        )
    }

    // The divider sits outside the Box, so it always spans the full width below the whole header
    // row.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = AppTheme.colors.lightAccent
    )
}

/**
 * Shows the header inside BaseTheme in day and night modes, with a no-op cancel.
 */
@DayNightPreview
@Composable
private fun Preview() = BaseTheme {
    BottomSheetHeader(title = "Bottom sheet header", onCancel = {})
}
