/*
 * Draws a bottom sheet's header: a close button at the start edge and a title centred across the
 * full width, then a 1 dp divider. The Box and the Divider are sibling emissions, so the caller's
 * layout decides where the divider sits. A vertical parent puts it under the header row.
 */
package com.norbetra.android.base.dialog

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

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
internal fun BottomSheetHeader(
    title: String,
    onCancel: () -> Unit,
) {

    // The CenterStart content alignment pins the close button to the start edge. The title
    // overrides this with its own centre alignment.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), contentAlignment = Alignment.CenterStart) {

        IconButton(onClick = onCancel) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.textPrimary
            )
        }

        // Equal horizontal padding on both sides keeps the title centred on the full width while
        // holding it away from the close button.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 40.dp, vertical = 16.dp),
            text = title,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )
    }
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = AppTheme.colors.fillNeutralLightest
    )

}

/**
 * Wrapped in BaseTheme because the header reads its colours and typography from AppTheme.
 */
@DayNightPreview
@Composable
private fun Preview() {
    BaseTheme {
        BottomSheetHeader("Bottom sheet header") { }
    }
}
